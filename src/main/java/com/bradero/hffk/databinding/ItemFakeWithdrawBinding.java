/*
 * Exposes an item layout rooted in a RadiusRelativeLayout through ViewBinding, and getRoot returns
 * whatever the public rootView field holds.
 */
package com.bradero.hffk.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivono.widget.radius.RadiusRelativeLayout;

public final class ItemFakeWithdrawBinding implements ViewBinding {
  @NonNull
  public RadiusRelativeLayout rootView;

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return rootView;
  }
}
