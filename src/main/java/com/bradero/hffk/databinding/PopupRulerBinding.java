/*
 * Declares the views of a ruler popup for data-binding subclasses. It keeps only its title view
 * and a nested type-module binding; the space and viewText arguments are passed in but not stored.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bradero.hffk.widget.textview.UiTextView;

public abstract class PopupRulerBinding extends ViewDataBinding {
  @NonNull
  public final IncludePopModuleTypeBinding includeModule;

  @NonNull
  public final UiTextView titleText;

  public PopupRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiTextView titleText, IncludePopModuleTypeBinding includeModule, Space space,
      TextView viewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.includeModule = includeModule;
  }
}
