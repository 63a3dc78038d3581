/*
 * Binds a title bar include by plain view binding. bind finds an icon ImageView and a title
 * TextView under the given root and wraps them, and throws if either is missing. The constructor
 * points alias fields at those same two views: backIcon and ivMoreMenu are the same ImageView as
 * ivBack, and titleText and tvToolbarTitle are the same TextView as tvTitle.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradero.hffk.R;

public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView ivMoreMenu;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvToolbarTitle;

  public IncludeTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.backIcon = ivBack;
    this.ivMoreMenu = ivBack;
    this.titleText = tvTitle;
    this.tvToolbarTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is kept outside the lookups so that the error can name it. When both icon lookups fail,
      // id still holds R.id.iv_close, so the message names that id.
      id = R.id.iv_close;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back); // the invite page's title bar
      }
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new IncludeTitleBinding((ConstraintLayout) rootView, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
