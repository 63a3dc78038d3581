/*
 * Connects the views of the layout to the FragmentFriendsBinding fields and tracks a
 * FriendsViewModel variable with a dirty-flag word. mapBindings fills a twelve-slot array from
 * sViewsWithIds, and the private constructor casts each slot, wrapping slot 8 in its own
 * ToolbarBinding. invalidateAll then schedules the first rebind. setVariable routes variable id 1
 * to setViewModel, which stores the model, sets bit 0x1, notifies listeners and requests a rebind.
 * executeBindings clears every bit without reading the model.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradero.hffk.R;

public class FragmentFriendsBindingImpl extends FragmentFriendsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRight, 1);
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.tabBg, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.placeholderView, 7);
        // R.id.toolbar maps to slot 8. That is the one entry passed through ToolbarBinding.bind
        // instead of a plain cast, so the included layout gets its own binding object; an empty
        // slot passes null.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvMyFriends, 9);
        sViewsWithIds.put(R.id.tvAllFriends, 10);
        sViewsWithIds.put(R.id.freindInfo, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradero.hffk.widget.TopBgView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (bindings[8] != null) ? ToolbarBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones field initializer with 0x2, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, one above the view-model bit 0x1. Assignment
                // replaces the whole word, so after this call it reads 0x2 whatever bits were set
                // before.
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
        if (1 == variableId) {
            setViewModel((com.bradero.hffk.business.invite.FriendsViewModel) variable);
        }
        else {
            // Any id other than 1 returns false, so the caller can tell that the variable was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradero.hffk.business.invite.FriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock guards the word shared with invalidateAll, hasPendingBindings and
            // executeBindings. OR keeps a pending invalidate bit, so 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for bindable property id 1 hear of the new model before the rebind is
        // requested.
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
