/*
 * Implements the profile binding: it maps the inflated layout's views into indexed slots, then
 * keeps four views in step with four String LiveData values read from the bound ProfileViewModel.
 * Changes arrive as bits OR-ed into mDirtyFlags by setViewModel, invalidateAll or the per-LiveData
 * callbacks routed through onFieldChange, and each of these paths requests a rebind.
 * executeBindings then takes and clears those bits under the object lock. It re-registers and
 * reads only the LiveData whose own bit, the model bit or the full-refresh bit is set, and writes
 * just the matching views.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivono.base.adapter.CommonBindingAdapter;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {
  /**
   * Null means mapBindings resolves no included layouts itself; the include at slot 6 is bound
   * separately in the constructor through IncludePopModuleBinding.bind.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with the single
   * full-refresh bit.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final RelativeLayout mboundView0;

  static {
    // Each put assigns a view id to the slot index that the constructor's casts read from
    // bindings, so changing a slot number here needs the same change there.
    sViewsWithIds.put(2131363615, 6);
    sViewsWithIds.put(2131364030, 7);
    sViewsWithIds.put(2131362488, 8);
    sViewsWithIds.put(2131362487, 9);
    sViewsWithIds.put(2131363618, 10);
    sViewsWithIds.put(2131362469, 11);
    sViewsWithIds.put(2131364284, 12);
    sViewsWithIds.put(2131364297, 13);
    sViewsWithIds.put(2131364365, 14);
    sViewsWithIds.put(2131364304, 15);
    sViewsWithIds.put(2131364259, 16);
    sViewsWithIds.put(2131364403, 17);
    sViewsWithIds.put(2131364099, 18);
    sViewsWithIds.put(2131364358, 19);
    sViewsWithIds.put(2131364097, 20);
    sViewsWithIds.put(2131364402, 21);
    sViewsWithIds.put(2131364098, 22);
    sViewsWithIds.put(2131364260, 23);
    sViewsWithIds.put(2131364277, 24);
    sViewsWithIds.put(2131364355, 25);
    sViewsWithIds.put(2131364264, 26);
    sViewsWithIds.put(2131364400, 27);
    sViewsWithIds.put(2131364322, 28);
    sViewsWithIds.put(com.bradero.hffk.R.id.imgRe, 29);
    sViewsWithIds.put(com.bradero.hffk.R.id.tvClear, 30);
  }

  public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the size of the bindings array, one entry for each slot index from 0 through 30.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of LiveData slots this class registers, matching the local field ids 0
    // to 3 handled in onFieldChange.
    super(bindingComponent, root, 4
        , (com.mivono.widget.radius.RadiusImageView) bindings[2]
        , (com.bradero.hffk.widget.textview.UiTextView) bindings[11]
        , (com.bradero.hffk.widget.textview.UiTextView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , bindings[6] != null ? com.bradero.hffk.databinding.IncludePopModuleBinding.bind((View) bindings[6]) : null
        , (android.view.View) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.Space) bindings[7]
        , (com.bradero.hffk.widget.MSwitch) bindings[20]
        , (com.bradero.hffk.widget.MSwitch) bindings[22]
        , (com.bradero.hffk.widget.MSwitch) bindings[18]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.TextView) bindings[30]
        );
    // Clears the tags on the six views that mapBindings found without an id mapping, slots 0 to 5.
    this.avatarImage.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentLayout.setTag(null);
    this.valueOneText.setTag(null);
    this.valueTwoText.setTag(null);
    this.valueThreeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is a plain assignment, not an OR. The 0x20 bit alone satisfies every mask tested in
      // executeBindings, so any bits already pending are still covered.
      mDirtyFlags = 0x20L;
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
    // variable id 1 is the view model
    if (1 == variableId) {
      setViewModel((com.bradero.hffk.business.profile.ProfileViewModel) variable);
    }
    else {
      // Any other id is reported as not held by returning false, and nothing is stored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bradero.hffk.business.profile.ProfileViewModel viewModel) {
    this.mViewModel = viewModel;
    // The lock guards mDirtyFlags against executeBindings, which reads and clears it; the model
    // field is assigned before the lock is taken.
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Id 1 matches the view-model variable id checked in setVariable, so observers of that
    // bindable property hear of the change.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot passed to updateLiveDataRegistration in executeBindings, so
    // case n marks dirty bit 1<<n. Ids outside 0 to 3 return false and request nothing.
    switch (localFieldId) {
      case 0 :
        return onFirstLiveDataChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onSecondLiveDataChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onThirdLiveDataChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onFourthLiveDataChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onFirstLiveDataChanged(androidx.lifecycle.LiveData<java.lang.String> FirstLiveData, int fieldId) {
    // Only field id 0 sets the bit and returns true; any other id returns false and leaves the
    // flags untouched.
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
  public final boolean onSecondLiveDataChanged(androidx.lifecycle.LiveData<java.lang.String> SecondLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onThirdLiveDataChanged(androidx.lifecycle.LiveData<java.lang.String> ThirdLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onFourthLiveDataChanged(androidx.lifecycle.LiveData<java.lang.String> FourthLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a change that lands during the rest
    // of this method sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String valueThreeLiveDataGet = null;
    java.lang.String valueTwoLiveDataGet = null;
    com.bradero.hffk.business.profile.ProfileViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> valueThreeLiveData = null;
    androidx.lifecycle.LiveData<java.lang.String> valueOneLiveData = null;
    java.lang.String valueOneLiveDataGet = null;
    java.lang.String photoUrlLiveDataGet = null;
    androidx.lifecycle.LiveData<java.lang.String> valueTwoLiveData = null;
    androidx.lifecycle.LiveData<java.lang.String> photoUrlLiveData = null;

    // 0x3f covers all six bits; when the result is zero there is nothing to read, and every later
    // mask test also fails.
    if ((dirtyFlags & 0x3fL) != 0) {

      // After setViewModel the flags are 0x10, and 0x10 & 0x31 is nonzero, so this block and the
      // three below all run. After a lone nickName change the flags are 0x2, so only the 0x32
      // block runs.
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.qqGroupLive
          valueThreeLiveData = viewModel.getQqGroupLive();
        }
        // Observes this LiveData under slot 0, which onFieldChange maps back to bit 0x1. Passing
        // null when there is no model drops the earlier registration, so updates stop.
        updateLiveDataRegistration(0, valueThreeLiveData);


        // With a null model or LiveData the text stays null, and that null is still written to the
        // view below.
        if (valueThreeLiveData != null) {
          // read viewModel.qqGroupLive.getValue()
          valueThreeLiveDataGet = valueThreeLiveData.getValue();
        }
      }

      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.nickNameLive
          valueOneLiveData = viewModel.getNickNameLive();
        }
        updateLiveDataRegistration(1, valueOneLiveData);


        if (valueOneLiveData != null) {
          // read viewModel.nickNameLive.getValue()
          valueOneLiveDataGet = valueOneLiveData.getValue();
        }
      }

      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.userIdLive
          valueTwoLiveData = viewModel.getUserIdLive();
        }
        updateLiveDataRegistration(2, valueTwoLiveData);


        if (valueTwoLiveData != null) {
          // read viewModel.userIdLive.getValue()
          valueTwoLiveDataGet = valueTwoLiveData.getValue();
        }
      }

      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.photoUrlLive
          photoUrlLiveData = viewModel.getPhotoUrlLive();
        }
        updateLiveDataRegistration(3, photoUrlLiveData);


        if (photoUrlLiveData != null) {
          // read viewModel.photoUrlLive.getValue()
          photoUrlLiveDataGet = photoUrlLiveData.getValue();
        }
      }
    }
    // The write masks repeat the read masks, so a view is only written with a value that was read
    // in this same pass.
    if ((dirtyFlags & 0x38L) != 0) {

      // Passes the avatar view, the current URL (null when there is none) and a drawable looked up
      // from a fixed resource id in the view's own context.
      CommonBindingAdapter.loadImage(this.avatarImage, photoUrlLiveDataGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131230836));
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // valueOneText shows the userIdLive value and valueTwoText shows nickNameLive, as the flag
      // bits decide rather than the field names.
      TextViewBindingAdapter.setText(this.valueOneText, valueTwoLiveDataGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      TextViewBindingAdapter.setText(this.valueTwoText, valueOneLiveDataGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextViewBindingAdapter.setText(this.valueThreeText, valueThreeLiveDataGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.qqGroupLive
      flag 1 (0x2L): viewModel.nickNameLive
      flag 2 (0x4L): viewModel.userIdLive
      flag 3 (0x8L): viewModel.photoUrlLive
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
