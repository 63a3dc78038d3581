/*
 * Binds the privacy layout. The static table maps seven ids to slots for mapBindings, the
 * constructor passes those views to a parent that keeps none of them, and the root is kept as
 * mboundView0. The dirty flag follows the invalidate, check and execute cycle, with no variables
 * to apply.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alimm.tanx.ui.R;

public class PrivacyBindingImpl extends PrivacyBinding {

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
    // Three keys come from the imported R class and four are raw values. They fill slots 1 to 7,
    // and slot 0 for the root makes the array length 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363615, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(2131364286, 4);
    sViewsWithIds.put(2131364303, 5);
    sViewsWithIds.put(R.id.iv_img, 6);
    sViewsWithIds.put(2131364284, 7);
  }
  public PrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public PrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // All seven slots after the root are cast and handed to the parent, which discards them, so
    // only mboundView0 keeps a view reference here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[6]
        , (View) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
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

  /**
   * Accepts any variable id and value without storing it, always returning true.
   */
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
