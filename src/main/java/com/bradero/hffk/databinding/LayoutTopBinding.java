/*
 * Wraps a top bar layout rooted in a ConstraintLayout with a start icon, an end icon and a title
 * text. bind finds the three views by id and throws on the first absent one. The constructor
 * exposes each of them under several names.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import decoder.StringDecoder;

import com.bradero.hffk.R;

public final class LayoutTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView titleText;

  public LayoutTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconEnd,
      @NonNull ImageView iconStart, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.titleView = titleView;
    // backView, backButton and closeButton are all iconStart, moreButton is iconEnd and titleText
    // is titleView. Setting a click listener on closeButton therefore replaces one set on
    // backButton.
    this.backView = iconStart;
    this.backButton = iconStart;
    this.closeButton = iconStart;
    this.moreButton = iconEnd;
    this.titleText = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the error names the missing view, and iconEnd is checked
    // first.
    int id;
    missingId: {
      id = R.id.iconEnd;
      ImageView iconEnd = (ImageView) rootView.findViewById(id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.iconStart;
      ImageView iconStart = (ImageView) rootView.findViewById(id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new LayoutTopBinding((ConstraintLayout) rootView, iconEnd, iconStart, titleView);
    }
    // The message ends with the resource name of the id in hand when the break happened.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
  }
}
