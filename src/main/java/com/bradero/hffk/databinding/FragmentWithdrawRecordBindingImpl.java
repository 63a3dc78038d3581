/*
 * Builds this binding from a five-slot mapBindings scan and tracks one variable, the
 * WithdrawViewModel. In mDirtyFlags, bit 0x1 means a new view model and bit 0x2 means
 * invalidate-all. The setters set bits and request a rebind, executeBindings clears every bit
 * without touching views, and hasPendingBindings tests for any bit, each under the instance lock.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradero.hffk.R;

public class FragmentWithdrawRecordBindingImpl extends FragmentWithdrawRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order 1 to 4 here must match the casts in the private constructor. A view of
        // another type at one of these ids throws ClassCastException there.
        sViewsWithIds.put(R.id.myTitleBar, 1);
        sViewsWithIds.put(R.id.srLayout, 2);
        sViewsWithIds.put(R.id.rvRecords, 3);
        sViewsWithIds.put(R.id.embptyLayout, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 is null, myTitleBar stays null instead of going through
        // IncludeTitleBinding.bind.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? IncludeTitleBinding.bind((android.view.View) bindings[1]) : null
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted. setVm, setViewModel and this path all end in the setter below.
        if (1 == variableId) {
            setViewModel((com.bradero.hffk.business.withdraw.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradero.hffk.business.withdraw.WithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the id that setVariable accepts, so listeners on that property are told
        // before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
