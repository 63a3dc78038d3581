/*
 * Concrete binding that shows a FriendsViewModel's LiveData count in tvTitle. setViewModel stores
 * the model and sets flag 0x2, a LiveData update sets 0x1 through onCountChanged, and
 * invalidateAll sets 0x4. Each path leads to a rebind. executeBindings takes and clears the flags
 * under the lock, re-registers the observer on the current model's count, unboxes its value and
 * passes it to CountTextBinder.setCount.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alimm.tanx.ui.R;

import bindingadapter.CountTextBinder;

public class FragmentFriends2BindingImpl extends FragmentFriends2Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363615, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(com.kwad.sdk.R.id.title, 5);
    sViewsWithIds.put(2131364233, 6);
    sViewsWithIds.put(2131364234, 7);
    sViewsWithIds.put(2131363824, 8);
    sViewsWithIds.put(2131363863, 9);
    sViewsWithIds.put(2131362476, 10);
    sViewsWithIds.put(2131364281, 11);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentFriends2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public FragmentFriends2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 local field, the count LiveData observed as field 0. Slot 1 becomes freindCount and
    // so the base's tvTitle.
    super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tag on tvTitle, the one view this binding writes to, as is done for the root.
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the flag that invalidateAll sets, distinct from the two data flags. Since
        // executeBindings tests the mask 0x7, any one of the three flags triggers the same work.
        mDirtyFlags = 0x4L;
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
    // Variable ID 1 is the view model; any other ID leaves state unchanged and returns false.
    if (1 == variableId) {
      // A value that is not a FriendsViewModel throws ClassCastException here.
      setViewModel((com.bradero.hffk.business.invite.FriendsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.bradero.hffk.business.invite.FriendsViewModel ViewModel) {
    // The field is written before the flag, so the next executeBindings reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property listeners of this binding that variable 1 changed; requestRebind then
    // schedules executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the count LiveData registered in executeBindings, which is what the
            // cast relies on.
            return onCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCount, int fieldId) {
    // Only fieldId 0 is handled, the ID a LiveData update reports. Setting 0x1 and returning true
    // makes the binding rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change arriving during the pass sets
      // fresh flags and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ViewModelCountGetValue = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCount = null;
    com.bradero.hffk.business.invite.FriendsViewModel viewModel = mViewModel;

    // The mask covers all three flags. For example, setViewModel alone leaves 0x2, and 0x2 & 0x7
    // is nonzero, so the count is re-read.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    ViewModelCount = viewModel.getCount();
                }
                // Runs even when ViewModelCount is null. Replacing the model with null drops the
                // observer on the old LiveData, and a new LiveData is observed as field 0.
                updateLiveDataRegistration(0, ViewModelCount);

                // With no model, or a LiveData holding null that safeUnbox turns into 0, the count
                // stays 0 and is still written below.
                if (ViewModelCount != null) {
                    // read viewModel.count.getValue()
                    ViewModelCountGetValue = ViewDataBinding.safeUnbox(ViewModelCount.getValue());
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs on every pass that had any flag set, so tvTitle always reflects the latest count or
        // 0.
        CountTextBinder.setCount(this.tvTitle, ViewModelCountGetValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.count
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
