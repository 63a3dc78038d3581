/*
 * Concrete binding that finds the layout's views, wraps the included pop module in its own binding
 * and tracks a dirty-flag word. Construction runs mapBindings, casts each slot into the base
 * constructor, clears the root tag and schedules one rebind. Because no variables or observed
 * fields exist, executeBindings just clears the flags.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alimm.tanx.ui.R;

public class FragmentFillcodeBindingImpl extends FragmentFillcodeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363615, 1);
    sViewsWithIds.put(2131364030, 2);
    sViewsWithIds.put(2131363616, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(2131364306, 5);
    sViewsWithIds.put(2131362209, 6);
    sViewsWithIds.put(2131362492, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentFillcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FragmentFillcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // When slot 1 was found, its view is wrapped by IncludePopModuleSmallBinding.bind. If the slot
    // is empty, the base receives null for popModule. Slot 6 becomes etCode and slot 7 becomes
    // tvSubmit.
    super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (com.bradero.hffk.widget.textview.UiTextView) bindings[7]
            , bindings[1] != null ? com.bradero.hffk.databinding.IncludePopModuleSmallBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[3]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag before setRootTag attaches this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the single initial executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag 0x1; hasPendingBindings reports true until executeBindings clears
        // it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable ID is accepted without effect, and the result is true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags, as there is nothing to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
