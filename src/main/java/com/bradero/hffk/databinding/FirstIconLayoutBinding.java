/*
 * Binds an icon layout whose root is a MotionLayout: bind casts the root, checks that an image
 * child exists and returns a binding in which rootView, motionLayout and icon all refer to that
 * same root.
 */
package com.bradero.hffk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import decoder.StringDecoder;

import com.heytap.msp.mobad.api.R;

public final class FirstIconLayoutBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final MotionLayout icon;

  public FirstIconLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout motionLayout, @NonNull ImageFilterView imageView) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.icon = motionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstIconLayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a MotionLayout.
    MotionLayout motionLayout = (MotionLayout) rootView;

    // R here is a library's R class, so this id comes from that library's resources rather than
    // the app's.
    ImageFilterView imageView = rootView.findViewById(R.id.imageView);
    if (imageView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(R.id.imageView)));
    }

    return new FirstIconLayoutBinding(motionLayout, motionLayout, imageView);
  }
}
