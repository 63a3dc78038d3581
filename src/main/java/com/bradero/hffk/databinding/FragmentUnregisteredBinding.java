/*
 * Keeps the title include's binding and two TextViews from one layout in public final fields, so
 * callers reach these views without calling findViewById. FragmentUnregisteredBindingImpl passes
 * in views that mapBindings has already found.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUnregisteredBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding include;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView ivUnregister;

  public FragmentUnregisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding include,
      TextView tvContent,
      TextView ivUnregister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvContent = tvContent;
    this.ivUnregister = ivUnregister;
  }
}
