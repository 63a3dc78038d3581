/*
 * Declares a privacy layout for data binding that accepts seven views in its constructor but
 * stores none of them, exposing no view fields.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PrivacyBinding extends ViewDataBinding {
  public PrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView imgPrivacy, View divider, TextView labelText,
      TextView target, TextView textPrivacyProtocol, TextView viewText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
