/*
 * Declares the data-binding base for a privacy agreement floating layer, exposing three images,
 * the layer ConstraintLayout and two texts. A subclass passes the views it found into the
 * constructor. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding and keeps six of the thirteen views as fields.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MarketPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageMiddle;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ConstraintLayout protocolFloatingLayer;

  @NonNull
  public final TextView textAgree;

  @NonNull
  public final TextView textPrivacy;

  public MarketPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space benchmarkLayout, ImageView imageBottom, ImageView imageMiddle, ImageView imageTop,
      TextView userAgreement, ImageView imageDecoration, ConstraintLayout protocolFloatingLayer,
      View split, TextView textAgree, TextView textPrivacy) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBottom = imageBottom;
    this.imageMiddle = imageMiddle;
    this.imageTop = imageTop;
    this.protocolFloatingLayer = protocolFloatingLayer;
    this.textAgree = textAgree;
    this.textPrivacy = textPrivacy;
  }
}
