/*
 * Builds the concrete binding for an overlay layout. mapBindings scans the root into a nine-slot
 * array, slots 1 to 8 go to the parent's constructor, and slot 0 stays as the root
 * ConstraintLayout. No variables are bound: mDirtyFlags is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, under the instance lock.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradero.hffk.R;

public class OverlayWechatBindingImpl extends OverlayWechatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot decides its position in the super call, so reordering ids here needs the
        // same reordering of the casts below.
        sViewsWithIds.put(R.id.adultChk, 1);
        sViewsWithIds.put(R.id.igWeChatLogo, 2);
        sViewsWithIds.put(R.id.borderLine, 3);
        sViewsWithIds.put(R.id.overlayLabel, 4);
        sViewsWithIds.put(R.id.overlayText, 5);
        sViewsWithIds.put(R.id.overlayTitle, 6);
        sViewsWithIds.put(R.id.skipText, 7);
        sViewsWithIds.put(R.id.overlayViewText, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OverlayWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OverlayWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a CheckBox, slot 2 an ImageView and slot 3 any View. A different type in
        // the layout throws ClassCastException here, and an absent id passes null.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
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
            // Returns true for any id and stores nothing, because no field holds a variable.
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

    /**
     * Field initializers run after super returns, so invalidateAll in the constructor replaces
     * this value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
