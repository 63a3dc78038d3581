/*
 * Binds the QR-code popup's layout. mapBindings fills a five-slot array from the static id table,
 * the constructor hands the slots to the parent and tags the root, and the dirty flag shows
 * whether a rebind is still due. No variables are bound, so executeBindings only clears that flag.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.hffk.widget.textview.UiTextView;

public class PopupQrcodeBindingImpl extends PopupQrcodeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reads as pending from construction. invalidateAll
   * then narrows it to 0x1, and executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363615, 1);
    sViewsWithIds.put(2131364030, 2);
    sViewsWithIds.put(2131362498, 3);
    sViewsWithIds.put(2131362446, 4);
  }
  public PopupQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PopupQrcodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is the title, slot 3 the QR image and slot 2 the space. Slot 1 yields the included
    // module binding, or null if mapBindings left that slot empty.
    super(bindingComponent, root, 0
        , (UiTextView) bindings[4]
        , (ImageView) bindings[3]
        , bindings[1] != null ? IncludePopModuleBinding.bind((View) bindings[1]) : null
        , (Space) bindings[2]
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
