/*
 * Holds the views of a real-name finish tip, keeping the finishTips view as titleText plus the
 * divider. The tipMsg and tipTs views are accepted but not stored.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RealNameFinishTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View tipDivider;

  public RealNameFinishTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finishTips, View tipDivider, TextView tipMsg, TextView tipTs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = finishTips;
    this.tipDivider = tipDivider;
  }
}
