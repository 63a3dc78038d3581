/*
 * Binds the privacy-agreement popup's layout. A static id-to-slot table drives mapBindings, the
 * constructor casts the eight slots into the parent's parameters, and a single dirty bit tracks
 * pending rebinds. Here the root layout is slot 0 itself and is stored as rootLayout, with no
 * separate root field.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alimm.tanx.ui.R;
import com.mivono.widget.StrokeTextView;

public class PopupPrivacyAgreementBindingImpl extends PopupPrivacyAgreementBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    // Ids come partly from the imported R class and partly as raw values. Each maps to a slot from
    // 1 to 7, and slot 0 for the root makes the array length of 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363615, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(2131364284, 4);
    sViewsWithIds.put(2131364388, 5);
    sViewsWithIds.put(2131362451, 6);
    sViewsWithIds.put(2131362473, 7);
  }
  public PopupPrivacyAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public PopupPrivacyAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 6 becomes titleText and slot 3 tvTitle, both StrokeTextView. Through the parent's
    // renaming, slots 4, 5 and 7 end up as contentText, confirmText and subtitleText.
    super(bindingComponent, root, 0
        , (StrokeTextView) bindings[6]
        , (ImageView) bindings[2]
        , (TextView) bindings[7]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (StrokeTextView) bindings[3]
        );
    // The root's tag is cleared before setRootTag attaches this binding to it.
    this.rootLayout.setTag(null);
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
