/*
 * Wires the views found in the inflated layout into the FragmentFakeVideoBinding fields, and keeps
 * the dirty-flag word that tells the data binding runtime whether a rebind is pending. The public
 * constructor has mapBindings walk the view tree into a ten-slot array using sViewsWithIds. The
 * private constructor casts each slot into the superclass constructor, and invalidateAll then
 * marks the binding dirty. The layout declares no variables or expressions, so executeBindings
 * only clears the flags and never touches a view.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradero.hffk.R;

public class FragmentFakeVideoBindingImpl extends FragmentFakeVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array, and slot 0 is the root; R.id.ivThumb lands
        // in bindings[4] and reaches the superclass as its fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBackground, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.ivThumb, 4);
        sViewsWithIds.put(R.id.videoPlayer, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.tvFirst, 7);
        sViewsWithIds.put(R.id.wechatTextView1, 8);
        sViewsWithIds.put(R.id.tvSecond, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFakeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one root slot plus the nine mapped ids, so it has to grow with any id
        // added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFakeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.bradero.hffk.business.market.IjkVideoPlayer) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.bradero.hffk.widget.WechatTextView) bindings[7]
            , (com.bradero.hffk.widget.WechatTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by the single invalidate bit 0x1 before the first rebind.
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

    /**
     * No variables exist here, so nothing is stored and every id reports true.
     */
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

    /**
     * All three methods that read or write this word do it under the instance lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
