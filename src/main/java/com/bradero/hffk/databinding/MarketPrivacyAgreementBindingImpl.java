/*
 * Implements the privacy agreement binding for a layout with no bound variables. The first
 * constructor maps the root's views into a ten-slot array, and the second hands those slots to the
 * base class. A dirty flag makes sure a rebind is scheduled, and executeBindings merely clears it.
 */
package com.bradero.hffk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarketPrivacyAgreementBindingImpl extends MarketPrivacyAgreementBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradero.hffk.R.id.imageBottom, 1);
        sViewsWithIds.put(com.bradero.hffk.R.id.imageTop, 2);
        sViewsWithIds.put(com.bradero.hffk.R.id.imageMiddle, 3);
        sViewsWithIds.put(com.bradero.hffk.R.id.dialogView, 4);
        sViewsWithIds.put(com.bradero.hffk.R.id.textAgree, 5);
        sViewsWithIds.put(com.bradero.hffk.R.id.benchmarkLayout, 6);
        sViewsWithIds.put(com.bradero.hffk.R.id.benchmarkPrivacyLayout, 7);
        sViewsWithIds.put(com.bradero.hffk.R.id.split, 8);
        sViewsWithIds.put(com.bradero.hffk.R.id.textPrivacy, 9);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until executeBindings
     * first runs.
     */
    public long mDirtyFlags = -1L;

    public MarketPrivacyAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MarketPrivacyAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layer's tag and records this binding on the root, so the root view can be
        // mapped back to this object.
        this.protocolFloatingLayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag against a concurrent executeBindings, and requestRebind then
        // schedules the binding pass.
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
        // Accepts any variable id and reports true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, matching the zero observed local fields passed to the base
        // class.
        return false;
    }

    @Override
    public void executeBindings() {
        // No views depend on variables, so clearing the flags under the lock is the whole binding
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
