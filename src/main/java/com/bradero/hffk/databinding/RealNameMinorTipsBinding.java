/*
 * Holds the views of a real-name minor tip, keeping the qualifyTips view as titleText plus the
 * divider. The tipMsg and tipTs views are accepted but not stored.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RealNameMinorTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View tipDivider;

  public RealNameMinorTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView qualifyTips, View tipDivider, TextView tipMsg, TextView tipTs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = qualifyTips;
    this.tipDivider = tipDivider;
  }
}
