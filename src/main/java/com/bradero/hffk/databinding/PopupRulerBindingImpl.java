/*
 * Binds the ruler popup's layout. The static table maps view ids to slots for mapBindings, and the
 * constructor casts those slots into the parent's views and attaches this binding to the root. The
 * dirty-flag methods follow the invalidate, check and execute cycle with nothing to apply.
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
import com.mcto.sspsdk.R;

public class PopupRulerBindingImpl extends PopupRulerBinding {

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
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 4, one of them taken from the imported R class. Slot 0 is the
    // root, hence the array length of 5.
    sViewsWithIds.put(2131363615, 1);
    sViewsWithIds.put(2131364030, 2);
    sViewsWithIds.put(2131364363, 3);
    sViewsWithIds.put(R.id.btn_action, 4);
  }
  public PopupRulerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PopupRulerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 becomes titleText, and slot 1 becomes the included type-module binding, which stays
    // null when that slot is empty.
    super(bindingComponent, root, 0
        , (UiTextView) bindings[4]
        , bindings[1] != null ? IncludePopModuleTypeBinding.bind((View) bindings[1]) : null
        , (Space) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's own tag is cleared first, then setRootTag attaches this binding, and
    // invalidateAll schedules the first pass.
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
