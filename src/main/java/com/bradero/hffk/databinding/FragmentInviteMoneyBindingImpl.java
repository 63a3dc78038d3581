/*
 * Populates the FragmentInviteMoneyBinding fields from the inflated layout and tracks an
 * InviteMoneyViewModel in a dirty-flag word. mapBindings walks the tree into a fourteen-slot array
 * keyed by sViewsWithIds. The private constructor wraps slot 1 in a ToolbarBinding and casts slots
 * 2 to 13 to TextView. setVariable passes id 1 to setViewModel, which stores the model, sets bit
 * 0x1, notifies listeners and schedules a rebind. executeBindings only resets the flags.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradero.hffk.R;

public class FragmentInviteMoneyBindingImpl extends FragmentInviteMoneyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.tvIncome, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        // Ids and field names need not match; the slot picks the field. invite_share1 takes slot
        // 4, the fourth view argument after include, tvIncome and tvAmount, so it becomes
        // rlGoInvite.
        sViewsWithIds.put(R.id.invite_share1, 4);
        sViewsWithIds.put(R.id.invite_share2, 5);
        sViewsWithIds.put(R.id.invite_share3, 6);
        sViewsWithIds.put(R.id.secondUiText, 7);
        sViewsWithIds.put(R.id.invite_share4, 8);
        sViewsWithIds.put(R.id.invite_qrcode, 9);
        sViewsWithIds.put(R.id.iv_first, 10);
        sViewsWithIds.put(R.id.tv_ruler, 11);
        // invite_withdraw takes slot 12 and becomes tvWithdraw, while tv_ruler in slot 11 becomes
        // tvRuler.
        sViewsWithIds.put(R.id.invite_withdraw, 12);
        sViewsWithIds.put(R.id.tv_friends, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInviteMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen mapped ids; an id added to the map without raising
        // this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentInviteMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes through ToolbarBinding.bind so the included toolbar gets its own binding,
        // and an empty slot yields null.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the word to 0x2 marks a full rebind as pending and overwrites any
                // earlier 0x1.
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
            setViewModel((com.bradero.hffk.business.invite.InviteMoneyViewModel) variable);
        }
        else {
            // Any other variable id returns false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradero.hffk.business.invite.InviteMoneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an invalidate bit that is still pending, so 0x2 | 0x1 gives 0x3, and
            // hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The rebind is requested only after property 1 has been announced.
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
