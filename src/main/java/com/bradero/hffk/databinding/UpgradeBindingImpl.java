/*
 * Concrete binding for the upgrade layout with no bound variables. The static sViewsWithIds table
 * maps eight view ids to slots 1 through 8. mapBindings fills a nine-slot array from the inflated
 * view, with slot 0 holding the root, and the array constructor casts the slots into the
 * base-class fields. Binding state is one dirty-flag word guarded by the instance lock:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UpgradeBindingImpl extends UpgradeBinding {

    

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers must stay below the count of 9 given to mapBindings, because slot 0 is reserved
     * for the root view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363615, 1);
        sViewsWithIds.put(2131362516, 2);
        sViewsWithIds.put(2131362444, 3);
        sViewsWithIds.put(2131364401, 4);
        sViewsWithIds.put(2131364233, 5);
        sViewsWithIds.put(2131364284, 6);
        sViewsWithIds.put(2131363645, 7);
        sViewsWithIds.put(2131362445, 8);
    }
    
    
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set until the constructor's call to invalidateAll resets it to 1.
     */
    public long dirtyFlags = -1;

    public UpgradeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includes, sViewsWithIds));
    }

    public UpgradeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // Slot trace: objs[3] becomes iconView, objs[8] closeIcon, objs[7] progressBar, objs[6]
        // versionText and objs[4] contentText.
        super(dataBindingComponent, view, 0
              , (android.widget.ImageView) objs[3]
              , (android.widget.ImageView) objs[2]
              , (android.widget.ImageView) objs[8]
              , (android.widget.ImageView) objs[1]
              , (android.widget.ProgressBar) objs[7]
              , (android.widget.TextView) objs[5]
              , (android.widget.TextView) objs[6]
              , (android.widget.TextView) objs[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        // After the root's tag is cleared, setRootTag tags the view with this binding.
        setRootTag(view);
        // Marks the binding dirty right away, so a rebind is requested as soon as the binding
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // The rebind is requested outside the synchronized block, so the lock is not held while it
        // is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            // Only clears the flag under the lock, after which hasPendingBindings returns false
            // until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }
}
