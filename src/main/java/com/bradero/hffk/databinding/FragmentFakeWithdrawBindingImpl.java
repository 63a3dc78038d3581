/*
 * Concrete binding that locates the layout's views through an ID-to-slot table, forwards them to
 * the base in parameter order and tracks a dirty-flag word. With no variables or observed fields,
 * a rebind only clears the flags. The views therefore keep whatever state other code sets on them
 * directly.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alimm.tanx.ui.R;

public class FragmentFakeWithdrawBindingImpl extends FragmentFakeWithdrawBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(2131362456, 2);
    sViewsWithIds.put(2131362502, 3);
    sViewsWithIds.put(2131362501, 4);
    sViewsWithIds.put(2131363863, 5);
    sViewsWithIds.put(com.kwad.sdk.R.id.bottom, 6);
    sViewsWithIds.put(2131362471, 7);
  }

  public FragmentFakeWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings searches the root once and fills the 8-element array the next constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FragmentFakeWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the root slot bindings[0] is handed to the base as rootLayout, so no separate root
    // field is assigned. Slot 6 becomes ivBack and slot 2 becomes ivFirst.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bradero.hffk.widget.WechatTextView) bindings[1]
            );
    // rootLayout was set by the base constructor just above, so it is non-null here. Its tag is
    // cleared before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Forces one executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, and 0x1 is the single flag.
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
    // Every variable ID is accepted and ignored, and the result is true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags. No view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
