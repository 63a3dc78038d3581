/*
 * Declares the views of a logout popup for data-binding subclasses: two styled text views and a
 * nested small-module binding, with the space and viewText arguments taken by the constructor but
 * not stored.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bradero.hffk.widget.textview.UiTextView;

public abstract class PopupLogoutBinding extends ViewDataBinding {
  @NonNull
  public final UiTextView cancelText;

  @NonNull
  public final IncludePopModuleSmallBinding includeModule;

  @NonNull
  public final UiTextView titleText;

  /**
   * The parameter order differs from the field order, so callers must pass cancelText before
   * titleText.
   */
  public PopupLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiTextView cancelText, UiTextView titleText, IncludePopModuleSmallBinding includeModule,
      Space space, TextView viewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.includeModule = includeModule;
  }
}
