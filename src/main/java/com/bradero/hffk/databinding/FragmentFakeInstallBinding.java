/*
 * Abstract data-binding base that holds typed references to the views of one layout: five image
 * views, a Lottie animation view and a WechatTextView title. The generated subclass finds the
 * views and passes them to this constructor. The constructor keeps only some of them as fields.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bradero.hffk.widget.WechatTextView;

public abstract class FragmentFakeInstallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView ivFifth;

  @NonNull
  public final WechatTextView tvTitle;

  /**
   * Arguments are positional, so callers must pass views in exactly this order. ivSix and
   * tvInstallTo are accepted but not stored in any field.
   */
  public FragmentFakeInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivSix, ImageView ivFourth,
      LottieAnimationView loadingAnimation, ImageView ivFifth, WechatTextView tvInstallTo,
      WechatTextView tvTitle) {
    // The superclass records the binding component, root view and local field count before the
    // final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.loadingAnimation = loadingAnimation;
    this.ivFifth = ivFifth;
    this.tvTitle = tvTitle;
  }
}
