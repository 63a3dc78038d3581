/*
 * View binding for a layout whose root is a MotionLayout that contains an ImageFilterView. The
 * static bind method finds the image view by id and fails fast with a NullPointerException
 * carrying the resource name if it is missing. It then casts the root to MotionLayout, and the
 * constructor stores that single object in rootLayout, iconLayout and icon.
 */
package com.bradero.hffk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import decoder.StringDecoder;

import com.heytap.msp.mobad.api.R;

public final class SixthIconLayoutBinding implements ViewBinding {

    @NonNull
    public final MotionLayout rootLayout;

    @NonNull
    public final MotionLayout iconLayout;
    @NonNull
    public final MotionLayout icon;

    public SixthIconLayoutBinding(
            @NonNull MotionLayout rootLayout,
            @NonNull ImageFilterView imageView,
            @NonNull MotionLayout iconLayout
    ) {
        this.rootLayout = rootLayout;
        this.iconLayout = iconLayout;
        this.icon = iconLayout;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return this.rootLayout;
    }


    @NonNull
    public static SixthIconLayoutBinding bind(@NonNull View rootView) {

        // The lookup covers the root and all its descendants, and the cast throws
        // ClassCastException if a view of another type carries this id.
        ImageFilterView imageView = (ImageFilterView) rootView.findViewById(R.id.imageView);
        if (imageView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.imageView);
            // The thrown message is the decoded prefix joined with the full resource name, so the
            // log shows which id was not found.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
                    .concat(resourceName));
        }

        // Both this cast and the one in the return statement require the given root to be a
        // MotionLayout, otherwise ClassCastException is thrown.
        MotionLayout iconLayout = ((MotionLayout) rootView);

        return new SixthIconLayoutBinding((MotionLayout) rootView, imageView, iconLayout);
    }
}
