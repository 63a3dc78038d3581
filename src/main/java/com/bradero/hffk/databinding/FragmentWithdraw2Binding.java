/*
 * Declares a binding with no view fields or variables. Its constructor only forwards the
 * component, root and local field count to ViewDataBinding.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWithdraw2Binding extends ViewDataBinding {
  public FragmentWithdraw2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
