/*
 * Builds the view holder for a layout with the same three children and lookup ids as
 * FragmentSecondBinding; only the layout resource that inflate uses differs. bind checks each
 * child in turn and throws as soon as one is absent.
 */
package com.bradero.hffk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import decoder.StringDecoder;

import com.alimm.tanx.ui.R;

public final class FragmentSixthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public FragmentSixthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSixthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The view is added to parent afterwards only when asked,
    // and a null parent then fails.
    View root = inflater.inflate(2131558516, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSixthBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here, before any child lookup runs.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // id of the view being looked up, reported if it is missing
    int id;
    // The lookup order is recyclerView, subtitleText, then titleText, so only the first missing
    // view is reported.
    missingId: {
      id = 2131363820;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364394;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed twice, filling both the root and the clContent parameters.
      return new FragmentSixthBinding(rootLayout, rootLayout, recyclerView,
          subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException ends its message with the resource name of the missing id.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
