/*
 * Abstract data-binding base for a layout with an EditText, a UiTextView and an included small pop
 * module that has its own binding. The Space, the extra View and the two TextViews are accepted by
 * the constructor but not stored.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bradero.hffk.widget.textview.UiTextView;

public abstract class FragmentFillcodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final UiTextView tvSubmit;

  @NonNull
  public final IncludePopModuleSmallBinding popModule;

  public FragmentFillcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, UiTextView tvSubmit, IncludePopModuleSmallBinding popModule, View view4,
      Space myFriends, TextView tvMyFriends, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvSubmit = tvSubmit;
    this.popModule = popModule;
  }
}
