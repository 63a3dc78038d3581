/*
 * View binding whose root is the TextView kept in messageView; getRoot returns that field, which
 * is null until it is assigned.
 */
package com.bradero.hffk.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ToastBinding implements ViewBinding {
    @NonNull
    public TextView messageView;

    @Override
    @NonNull
    public TextView getRoot() {
        return this.messageView;
    }
}
