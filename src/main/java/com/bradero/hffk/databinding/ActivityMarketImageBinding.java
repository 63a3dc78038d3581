/*
 * Binds the image screen's layout used by MarketImageActivity: inflate expands the layout and bind
 * finds the back button, download button and image view in that order. Any one that is missing
 * ends the lookup with a NullPointerException naming it.
 */
package com.bradero.hffk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import decoder.StringDecoder;

import com.heytap.msp.mobad.api.R;

public final class ActivityMarketImageBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageButton backButton;
    @NonNull public final Button downloadButton;
    @NonNull public final ImageView imageView;

    /**
     * topLayout is accepted but not stored; rootLayout already holds the same root.
     */
    public ActivityMarketImageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton,
            @NonNull Button downloadButton,
            @NonNull ImageView imageView,
            @NonNull ConstraintLayout topLayout) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.downloadButton = downloadButton;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMarketImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketImageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates without attaching and adds the view by hand when attachToParent is true, which
        // needs a non-null parent.
        View view = inflater.inflate(2131558450, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityMarketImageBinding bind(@NonNull View rootView) {
        // id follows each lookup so the failure path below can name the first missing view.
        int id = 2131362014;
        ImageButton backButton = (ImageButton) rootView.findViewById(2131362014);
        if (backButton != null) {
            id = 2131362023;
            Button downloadButton = (Button) rootView.findViewById(2131362023);
            if (downloadButton != null) {
                // This id comes from the imported R class rather than from a literal like the
                // others.
                id = R.id.imageView;
                ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
                if (imageView != null) {
                    // The root is cast to ConstraintLayout twice; a root of another type throws
                    // ClassCastException.
                    ConstraintLayout topLayout = (ConstraintLayout) rootView;
                    return new ActivityMarketImageBinding((ConstraintLayout) rootView, backButton, downloadButton, imageView, topLayout);
                }
            }
        }
        // Reached only when a lookup returned null; the message is a decoded prefix plus the
        // missing view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
