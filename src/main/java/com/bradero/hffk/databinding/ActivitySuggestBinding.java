/*
 * Binds the suggestion screen, a submit button, a multi-line text field and a header sub-layout
 * under a ConstraintLayout root. inflate creates the tree and bind looks the three children up in
 * that order, returning a binding only when all exist and otherwise throwing NullPointerException
 * with the resource name of the first missing id.
 */
package com.bradero.hffk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.hffk.R;

import decoder.StringDecoder;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundButton submitButton;

  @NonNull
  public final MultiLineEditText contentEdit;

  @NonNull
  public final LayoutTopBinding layoutTop;

  public ActivitySuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton submitButton, @NonNull MultiLineEditText contentEdit,
      @NonNull LayoutTopBinding layoutTop, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.contentEdit = contentEdit;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root comes back; when attachToParent is true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below names the child that was not found.
    int id;
    missingId: {
      id = R.id.submitButton;
      RoundButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      MultiLineEditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The header's own bind runs only after the button and the text field have been found.
      LayoutTopBinding binding_layoutTop = LayoutTopBinding.bind(layoutTop);

      // A root that is not a ConstraintLayout fails this cast; the same root fills both root
      // parameters.
      return new ActivitySuggestBinding((ConstraintLayout) rootView, submitButton, contentEdit,
          binding_layoutTop, (ConstraintLayout) rootView);
    }
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id)));
  }
}
