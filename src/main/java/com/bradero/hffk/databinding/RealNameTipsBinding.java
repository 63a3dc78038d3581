/*
 * Holds the views of a real-name tip. It stores tipsMsg as titleText, tipsTs as subtitleText and
 * the divider, while tvTips is accepted but not kept.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RealNameTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View tipDivider;

  @NonNull
  public final TextView subtitleText;

  public RealNameTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipsMsg, View tipDivider, TextView tipsTs, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = tipsMsg;
    this.tipDivider = tipDivider;
    this.subtitleText = tipsTs;
  }
}
