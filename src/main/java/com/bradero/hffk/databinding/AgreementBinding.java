/*
 * Abstract data-binding base for an agreement layout; its constructor forwards only the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AgreementBinding extends ViewDataBinding {
  public AgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, View view4, TextView tvContent, TextView tvTwo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
