/*
 * View binding, with no data-binding expressions, for a ConstraintLayout root holding a
 * RecyclerView and two TextViews. inflate always inflates without attaching, adds the root to the
 * parent only on request, then calls bind. bind looks up each required view by ID and either
 * builds the binding or throws naming the first view it could not find.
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

public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * rootLayout is the same object as rootView and is not stored separately.
   */
  public FragmentFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvFirst, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses the parent only for layout parameters and returns the
    // layout's own root, which bind needs. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(2131558506, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // The cast assumes the root is a ConstraintLayout; any other root type throws
    // ClassCastException.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    int id;
    // Each step stores its ID in id before searching, so breaking out of the block leaves id
    // holding the first view not found. The order is recyclerView, tvFirst, tvSecond; for example,
    // if only tvSecond is absent, id ends as 2131364394.
    missingId: {
      id = 2131363820;
      RecyclerView recyclerView = rootView.findViewById(2131363820);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvFirst = rootView.findViewById(R.id.tv_title);
      if (tvFirst == null) {
        break missingId;
      }

      id = 2131364394;
      TextView tvSecond = rootView.findViewById(2131364394);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new FragmentFirstBinding((ConstraintLayout) rootView, rootLayout, recyclerView, tvFirst,
          tvSecond);
    }
    // getResourceName turns the ID left in id into its resource name, which is appended to the
    // message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
