/*
 * Binds the step popup's twelve-slot layout. mapBindings places each identified view into its slot
 * using the static table, and the constructor casts those slots into the parent's eleven
 * parameters, wrapping slot 1 as a module binding. A single dirty bit marks a pending rebind, and
 * since no variables or observable fields exist, executing bindings only resets it.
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

public class PopupStepBindingImpl extends PopupStepBinding {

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
    // Eleven ids fill slots 1 to 11, and adding slot 0 for the root gives the array length of 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363615, 1);
    sViewsWithIds.put(2131364030, 2);
    sViewsWithIds.put(2131362505, 3);
    sViewsWithIds.put(2131363936, 4);
    sViewsWithIds.put(2131364282, 5);
    sViewsWithIds.put(2131364326, 6);
    sViewsWithIds.put(2131362506, 7);
    sViewsWithIds.put(2131364283, 8);
    sViewsWithIds.put(2131364327, 9);
    sViewsWithIds.put(2131364388, 10);
    sViewsWithIds.put(2131362446, 11);
  }
  /**
   * Reports no change for any field, so observable updates never mark this binding dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public PopupStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public PopupStepBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map to the pairs as first 3 and 7, second 5 and 8, third 6 and 9, and fourth 10 and 4,
    // digit view then text view. The title is slot 11, the space slot 2, and slot 1 becomes the
    // module binding, or null when empty.
    super(bindingComponent, root, 0
        , (UiTextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , bindings[1] != null ? IncludePopModuleBinding.bind((View) bindings[1]) : null
        , (TextView) bindings[4]
        , (Space) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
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
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
