/*
 * Concrete binding for the same layout. It resolves the views once through mapBindings, hands them
 * to the abstract base and keeps a dirty-flag word that drives rebinding. No variables or observed
 * fields exist, so executeBindings only clears the flags and no view is changed by a rebind.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alimm.tanx.ui.R;

public class FragmentFakeInstallBindingImpl extends FragmentFakeInstallBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362481, 1);
    sViewsWithIds.put(2131364340, 2);
    sViewsWithIds.put(2131362478, 3);
    sViewsWithIds.put(R.id.iv_loading, 4);
    sViewsWithIds.put(2131364388, 5);
    sViewsWithIds.put(2131362486, 6);
    sViewsWithIds.put(2131362464, 7);
    sViewsWithIds.put(2131362477, 8);
    sViewsWithIds.put(2131362493, 9);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentFakeInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns an array indexed by the slots in sViewsWithIds,
    // which the next constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public FragmentFakeInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, because nothing is observed. The casts reorder slots into the base's
    // parameter order; for example, slot 7 becomes ivFirst and slot 1 becomes ivSix.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.bradero.hffk.widget.WechatTextView) bindings[2]
            , (com.bradero.hffk.widget.WechatTextView) bindings[5]
            );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The layout tag on the root is cleared, and setRootTag then attaches this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used. Any nonzero value makes hasPendingBindings report true.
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
    // Every variable ID is accepted and ignored, and the result is always true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
