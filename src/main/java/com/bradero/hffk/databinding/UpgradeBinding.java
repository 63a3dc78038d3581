/*
 * Abstract data-binding base for an upgrade layout, exposing a close icon, an icon view, a
 * progress bar and two text views as final fields that the subclass constructor sets once.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UpgradeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ProgressBar progressBar;


    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView versionText;

    /**
     * Of the four ImageView arguments, the first becomes iconView and the third becomes closeIcon.
     * Of the three TextViews, the second becomes versionText and the third becomes contentText.
     */
    public UpgradeBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.iconView = imageView;
        this.closeIcon = imageView3;
        this.progressBar = progressBar;
        this.versionText = textView2;
        this.contentText = textView3;
    }

}
