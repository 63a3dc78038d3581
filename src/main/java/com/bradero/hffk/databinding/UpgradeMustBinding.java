/*
 * Abstract data-binding base for a second upgrade layout, exposing a progress bar, title and
 * message texts, and left and right icons as final fields that the subclass constructor assigns
 * once.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UpgradeMustBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;

    /**
     * The first TextView becomes titleText and the second becomes messageText. Of the four
     * ImageViews, the first becomes leftIcon and the third becomes rightIcon.
     */
    public UpgradeMustBinding(Object obj, View view, int i, 
        TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ProgressBar progressBar, TextView textView2) {
        super(obj, view, i);
        this.titleText = textView;
        this.leftIcon = imageView;
        this.rightIcon = imageView3;
        this.progressBar = progressBar;
        this.messageText = textView2;
    }

}
