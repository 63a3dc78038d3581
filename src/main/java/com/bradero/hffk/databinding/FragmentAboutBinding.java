/*
 * Abstract data-binding base for an about screen that keeps an IncludePopModuleBinding, a divider
 * and two text views as fields and forwards the rest to ViewDataBinding.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final IncludePopModuleBinding includePopModule;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView titleText;

  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, IncludePopModuleBinding includePopModule, View divider, Space space,
      TextView tvVersion, TextView tvPrivacyClause, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includePopModule = includePopModule;
    this.divider = divider;
    // The tvVersion argument is stored under the name versionText.
    this.versionText = tvVersion;
    this.titleText = titleText;
  }
}
