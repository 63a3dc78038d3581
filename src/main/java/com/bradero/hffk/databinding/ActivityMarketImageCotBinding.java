/*
 * Binds a layout holding an included top bar, a linear layout, a scroll view and a text view. bind
 * checks them in that order, builds a nested binding for the top bar, and throws a
 * NullPointerException naming the first view it cannot find.
 */
package com.bradero.hffk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import decoder.StringDecoder;

import com.heytap.msp.mobad.api.R;

public final class ActivityMarketImageCotBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView contentText;
    @NonNull public final LayoutTopBinding layoutTop;
    @NonNull public final ScrollView scrollView;

    /**
     * The linear layout and the second ConstraintLayout argument are checked by bind but not
     * stored.
     */
    public ActivityMarketImageCotBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LayoutTopBinding layoutTop,
            @NonNull LinearLayout linearLayout,
            @NonNull ConstraintLayout view,
            @NonNull ScrollView scrollView,
            @NonNull TextView contentText) {
        this.rootLayout = rootLayout;
        this.layoutTop = layoutTop;
        this.scrollView = scrollView;
        this.contentText = contentText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMarketImageCotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketImageCotBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attach) {
        // Always inflates with attachToRoot false; when attach is true the view is added to parent
        // by hand, so parent must be non-null then.
        View view = inflater.inflate(2131558451, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityMarketImageCotBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so a failure reports the view that was actually
        // missing.
        int id = 2131362430;
        View layoutTopView = rootView.findViewById(2131362430);
        if (layoutTopView != null) {
            // The top bar's own bind can throw before any later view here is checked.
            LayoutTopBinding layoutTop = LayoutTopBinding.bind(layoutTopView);
            id = 2131363147;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(2131363147);
            if (linearLayout != null) {
                // Assumes the layout root is a ConstraintLayout; other root types throw
                // ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                // The scroll view's id is read from the imported R class, not written as a
                // literal.
                id = R.id.scroll_view;
                ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view);
                if (scrollView != null) {
                    id = 2131364287;
                    TextView contentText = (TextView) rootView.findViewById(2131364287);
                    if (contentText != null) {
                        // rootLayout fills both the root and the view parameters.
                        return new ActivityMarketImageCotBinding(rootLayout, layoutTop, linearLayout, rootLayout, scrollView, contentText);
                    }
                }
            }
        }
        // Failure path: a decoded prefix joined with the missing view's resource name becomes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
