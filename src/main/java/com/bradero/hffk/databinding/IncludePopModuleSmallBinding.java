/*
 * Wraps the views of a smaller popup module layout rooted in a ConstraintLayout. bind finds five
 * views by id in a fixed order and throws on the first missing one. The constructor keeps the root
 * and three views, with titleText sharing tvTitle and with btnClose and confirmText sharing
 * ivClose.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import decoder.StringDecoder;

import com.alimm.tanx.ui.R;
import com.bradero.hffk.widget.textview.UiTextView;

public final class IncludePopModuleSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final UiTextView tvTitle;

  @NonNull
  public final UiTextView titleText;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView confirmText;

  public IncludePopModuleSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBadge, @NonNull ImageView ivClose, @NonNull Space spaceLeft,
      @NonNull Space spaceRight, @NonNull UiTextView tvTitle) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    // These aliases are the same objects as tvTitle and ivClose, so text or listeners set through
    // either name affect one view.
    this.titleText = tvTitle;
    this.btnClose = ivClose;
    this.confirmText = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePopModuleSmallBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the failure path can report which view was absent.
    int id;
    missingId: {
      id = com.bradero.hffk.R.id.ivBadge;
      ImageView ivBadge = (ImageView) rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.bradero.hffk.R.id.spaceLeft;
      Space spaceLeft = (Space) rootView.findViewById(id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = com.bradero.hffk.R.id.spaceRight;
      Space spaceRight = (Space) rootView.findViewById(id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UiTextView tvTitle = (UiTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout, and any other root type raises
      // ClassCastException.
      return new IncludePopModuleSmallBinding((ConstraintLayout) rootView, ivBadge, ivClose,
          spaceLeft, spaceRight, tvTitle);
    }
    // The exception message ends with the missing view's resource name, such as the entry for
    // spaceLeft when only that view is absent.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
  }
}
