/*
 * View binding for a toolbar rooted at a ConstraintLayout. The static bind method finds three
 * children by numeric id, a back ImageView and two UiTextViews, and throws a NullPointerException
 * carrying the resource name as soon as one is missing. The root, cast to ConstraintLayout, and
 * the three children then go to the constructor. The constructor stores two of the children twice
 * under different field names, so cl2b is the same object as backButton and tvTitle is the same
 * object as titleView.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import decoder.StringDecoder;

import com.bradero.hffk.widget.textview.UiTextView;

public final class ToolbarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final UiTextView actionTextView;
    @NonNull
    public final UiTextView titleView;
    @NonNull
    public final ImageView cl2b;
    @NonNull
    public final UiTextView tvTitle;

    /**
     * Arguments map as follows: rootLayout to rootLayout, backButton to both backButton and cl2b,
     * titleTextView to both titleView and tvTitle, and actionTextView to actionTextView.
     */
    public ToolbarBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backButton,
            @NonNull ConstraintLayout cancelTextView,
            @NonNull UiTextView titleTextView,
            @NonNull UiTextView actionTextView
    ) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.actionTextView = actionTextView;
        this.titleView = titleTextView;
        this.cl2b = backButton;
        this.tvTitle = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }


    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {

        // The ids are checked in the order back button, title, action, and the first missing one
        // ends binding, so any ids after it are not checked in that call.
        ImageView backButton = (ImageView) rootView.findViewById(2131362442);

        if (backButton == null) {
            String resourceName = rootView.getResources().getResourceName(2131362442);
            // The message is the decoded prefix followed by the full resource name of the id that
            // was not found.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
                    .concat(resourceName));
        }

        // This is the root itself, the same object as rootLayout, and the cast throws
        // ClassCastException if the given view is not a ConstraintLayout.
        ConstraintLayout cancelTextView = ((ConstraintLayout) rootView);

        UiTextView titleTextView = (UiTextView) rootView.findViewById(2131364253);
        if (titleTextView == null) {
            String resourceName = rootView.getResources().getResourceName(2131364253);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
                    .concat(resourceName));
        }

        // The child found here becomes actionTextView only, while the title view found above fills
        // two fields.
        UiTextView actionTextView = (UiTextView) rootView.findViewById(2131364257);
        if (actionTextView == null) {
            String resourceName = rootView.getResources().getResourceName(2131364257);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
                    .concat(resourceName));
        }

        return new ToolbarBinding((ConstraintLayout) rootView, backButton, cancelTextView, titleTextView, actionTextView);
    }
}
