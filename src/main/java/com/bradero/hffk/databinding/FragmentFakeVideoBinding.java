/*
 * Abstract data-binding base for a layout with a background view, cover and thumbnail images, an
 * IjkVideoPlayer, a progress bar, two WechatTextViews and a TextView. ivAvatar is accepted by the
 * constructor but not kept as a field.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bradero.hffk.business.market.IjkVideoPlayer;
import com.bradero.hffk.widget.WechatTextView;

public abstract class FragmentFakeVideoBinding extends ViewDataBinding {
  @NonNull
  public final View vBackground;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final IjkVideoPlayer videoPlayer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WechatTextView tvFirst;

  @NonNull
  public final WechatTextView wechatTextView1;

  @NonNull
  public final TextView tvSecond;

  /**
   * Parameters are positional. Swapping two views of the same type would still compile but would
   * store the wrong view in each field.
   */
  public FragmentFakeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vBackground, ImageView ivAvatar, ImageView ivCover, ImageView ivThumb,
      IjkVideoPlayer videoPlayer, ProgressBar progressBar, WechatTextView tvFirst,
      WechatTextView wechatTextView1, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackground = vBackground;
    this.ivCover = ivCover;
    this.ivThumb = ivThumb;
    this.videoPlayer = videoPlayer;
    this.progressBar = progressBar;
    this.tvFirst = tvFirst;
    this.wechatTextView1 = wechatTextView1;
    this.tvSecond = tvSecond;
  }
}
