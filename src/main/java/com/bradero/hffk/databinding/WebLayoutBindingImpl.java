/*
 * Concrete binding for the web page layout, with no bound variables. sViewsWithIds maps five view
 * ids to slots 1 through 5, and mapBindings fills a six-slot array from the inflated view, with
 * the root in slot 0. The array constructor casts the slots into the base fields, wrapping slot 1
 * in a LoadingBinding. One lock-guarded dirty-flag word tracks pending work: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.bradero.hffk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alimm.tanx.ui.R;
import com.mivono.base.databinding.LoadingBinding;
import com.bradero.hffk.common.component.FixedWebView;
import com.bradero.hffk.widget.textview.UiTextView;

public class WebLayoutBindingImpl extends WebLayoutBinding {

    

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Two keys come from an imported R class and three are numeric ids, but all share this one
     * table, and every slot must stay below the count of 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363198, 1);
        sViewsWithIds.put(2131362458, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131364443, 5);
    }
    
    
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds all bits set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public WebLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includes, sViewsWithIds));
    }

    public WebLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // Slot trace: objs[3] becomes closeButton, objs[4] titleText and objs[5] webView, while
        // objs[1] is bound through LoadingBinding.bind only when it is non-null, and otherwise the
        // base receives null.
        super(dataBindingComponent, view, 0
              , (android.widget.ImageView) objs[2]
              , (android.widget.ImageView) objs[3]
              , objs[1] != null ? com.mivono.base.databinding.LoadingBinding.bind((android.view.View) objs[1]) : null
              , (com.bradero.hffk.widget.textview.UiTextView) objs[4]
              , (com.bradero.hffk.common.component.FixedWebView) objs[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        // After the root's tag is cleared, setRootTag tags the view with this binding.
        setRootTag(view);
        // Leaves the binding dirty with a rebind already requested when construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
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
            // Only resets the flag under the lock, so hasPendingBindings returns false until
            // invalidateAll runs again.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change requires a rebind.
        return false;
    }
}
