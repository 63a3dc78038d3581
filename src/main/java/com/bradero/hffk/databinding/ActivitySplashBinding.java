/*
 * Abstract data-binding base for the splash layout that stores the views mapped from it as public
 * fields; the concrete subclass supplies them from its slot array.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mivono.base.databinding.LoadingBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final View splashBackground;

  @NonNull
  public final View splashFooter;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView logoImage, View bottom, ConstraintLayout container,
      LoadingBinding loading, ImageView adImage, LottieAnimationView lottieView,
      TextView skipText) {
    // The local field count tells ViewDataBinding how many observable fields it tracks; the
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.logoImage = logoImage;
    this.loading = loading;
    this.container = container;
    this.adImage = adImage;
    this.skipText = skipText;
    // splashLogo, splashBackground and splashFooter are second names for logoImage, container and
    // the bottom view, so each pair points at the same object.
    this.splashLogo = logoImage;
    this.splashBackground = container;
    this.splashFooter = bottom;
  }
}
