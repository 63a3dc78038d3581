/*
 * Holds the views of a step popup: a title, a nested module binding and four pairs of text views
 * named first to fourth, each a digit view and a text view. Subclasses supply them through the
 * constructor.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bradero.hffk.widget.textview.UiTextView;

/**
 * Abstract binding for the step popup. It keeps nine views; firstDigitText and space are accepted
 * but not stored.
 */
public abstract class PopupStepBinding extends ViewDataBinding {
  @NonNull
  public final IncludePopModuleBinding includeModule;

  @NonNull
  public final TextView secondDigitText;

  @NonNull
  public final TextView thirdDigitText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthDigitText;

  @NonNull
  public final UiTextView titleText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView fourthText;

  /**
   * The parameter order mixes the pairs and places includeModule and space among them, with
   * fourthText well before fourthDigitText, so a subclass must pass arguments in exactly this
   * sequence.
   */
  public PopupStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiTextView titleText, TextView firstDigitText, TextView firstText,
      IncludePopModuleBinding includeModule, TextView fourthText, Space space, TextView secondDigitText,
      TextView secondText, TextView thirdDigitText, TextView thirdText, TextView fourthDigitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeModule = includeModule;
    this.secondDigitText = secondDigitText;
    this.thirdDigitText = thirdDigitText;
    this.thirdText = thirdText;
    this.fourthDigitText = fourthDigitText;
    this.titleText = titleText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.fourthText = fourthText;
  }
}
