/*
 * Binds the logout popup's layout. The static table tells mapBindings which array slot each
 * identified view fills, the constructor casts those slots into the parent's fields, and the
 * dirty-flag methods track whether a rebind is pending. No variables or observable fields are
 * bound, so executeBindings only clears the flag.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.hffk.widget.textview.UiTextView;

public class PopupLogoutBindingImpl extends PopupLogoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the root,
    // so five entries plus the root give the array length of 6 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363615, 1);
    sViewsWithIds.put(2131364030, 2);
    sViewsWithIds.put(2131364388, 3);
    sViewsWithIds.put(2131362008, 4);
    sViewsWithIds.put(2131362048, 5);
  }
  public PopupLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public PopupLogoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is wrapped in an IncludePopModuleSmallBinding, or left null when mapBindings found no
    // view for it. Slots 4 and 5 become cancelText and titleText.
    super(bindingComponent, root, 0
        , (UiTextView) bindings[4]
        , (UiTextView) bindings[5]
        , bindings[1] != null ? IncludePopModuleSmallBinding.bind((View) bindings[1]) : null
        , (Space) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
