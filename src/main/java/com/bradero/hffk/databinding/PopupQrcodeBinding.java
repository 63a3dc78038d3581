/*
 * Declares the views of a QR-code popup for data-binding subclasses: its image view, title view
 * and nested module binding, with the space argument not stored.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bradero.hffk.widget.textview.UiTextView;

public abstract class PopupQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final IncludePopModuleBinding includeModule;

  @NonNull
  public final UiTextView titleText;

  /**
   * titleText comes first here, ahead of qrcodeImage, so subclasses must follow this parameter
   * order.
   */
  public PopupQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiTextView titleText, ImageView qrcodeImage, IncludePopModuleBinding includeModule,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrcodeImage = qrcodeImage;
    this.includeModule = includeModule;
    this.titleText = titleText;
  }
}
