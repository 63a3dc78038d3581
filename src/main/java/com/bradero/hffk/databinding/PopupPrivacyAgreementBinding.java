/*
 * Declares the views of a privacy-agreement popup for data-binding subclasses. It stores the root
 * layout and four text views under names that differ from the constructor's parameters; the two
 * image views and tvTitle are accepted but not kept.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mivono.widget.StrokeTextView;

public abstract class PopupPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final StrokeTextView titleText;

  public PopupPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokeTextView baseExplainText, ImageView ivClose, TextView levelScoreText,
      ImageView logoImg, ConstraintLayout rootLayout, TextView scoreText, TextView sexyText,
      StrokeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    // sexyText is kept as confirmText, scoreText as contentText, levelScoreText as subtitleText
    // and baseExplainText as titleText.
    this.confirmText = sexyText;
    this.contentText = scoreText;
    this.subtitleText = levelScoreText;
    this.titleText = baseExplainText;
  }
}
