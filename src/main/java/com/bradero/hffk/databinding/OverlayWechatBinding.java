/*
 * Holds the views of an overlay layout for data binding, keeping only overlayText as a field.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayWechatBinding extends ViewDataBinding {
  @NonNull
  public final TextView overlayText;

  /**
   * Takes eight views, but every one except overlayText is dropped once the base class is set up.
   */
  public OverlayWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox adultChk, ImageView igWeChatLogo, View borderLine, TextView overlayLabel,
      TextView overlayText, TextView overlayTitle, TextView skipText, TextView viewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayText = overlayText;
  }
}
