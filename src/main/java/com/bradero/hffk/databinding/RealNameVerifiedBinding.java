/*
 * Abstract data-binding class that holds four views of a layout, a title text, a name input, an
 * ID-card input and an action view, each received from a subclass constructor and kept in a final
 * field.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RealNameVerifiedBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText idCardInput;
    @NonNull
    public final View actionView;

    /**
     * The first three arguments go straight to ViewDataBinding, and the view arguments map in
     * order onto titleView, nameInput, idCardInput and actionView.
     */
    public RealNameVerifiedBinding(Object obj, View view, int i,
            TextView textView, EditText editText, EditText editText2, View view2, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.titleView = textView;
        this.nameInput = editText;
        this.idCardInput = editText2;
        this.actionView = view2;
    }

}
