/*
 * Binds the views of an about screen to typed fields. inflate expands the layout resource and
 * hands its root to bind, which looks up each child by id in a fixed order and builds the binding
 * only when all of them are found. The first missing view stops the chain, and a
 * NullPointerException names that view's resource. The logo, the intro item and two text views are
 * checked for presence but are not kept as fields; an included top bar gets its own nested
 * binding.
 */
package com.bradero.hffk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import decoder.StringDecoder;

import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * The same object bind receives as the root view, cast to ConstraintLayout.
     */
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final SuperTextView aboutItem;
    @NonNull public final SuperTextView checkUpdateItem;
    @NonNull public final SuperTextView privacyItem;
    @NonNull public final TextView versionText;
    /**
     * Nested binding for the included top bar, built from the view found inside this layout.
     */
    @NonNull public final LayoutTopBinding layoutTop;

    /**
     * Takes eleven views but keeps six; the other five arguments are present only because bind has
     * already checked that those views exist.
     */
    public ActivityAboutUsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView logoImage,
            @NonNull LayoutTopBinding layoutTop,
            @NonNull ConstraintLayout view,
            @NonNull SuperTextView introItem,
            @NonNull SuperTextView checkUpdateItem,
            @NonNull SuperTextView privacyItem,
            @NonNull SuperTextView aboutItem,
            @NonNull TextView versionLabel,
            @NonNull TextView nameText,
            @NonNull TextView versionText) {
        this.rootLayout = rootLayout;
        this.layoutTop = layoutTop;
        this.aboutItem = aboutItem;
        this.checkUpdateItem = checkUpdateItem;
        this.privacyItem = privacyItem;
        this.versionText = versionText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root gets no parent-derived layout parameters and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attach) {
        // Always inflates with attachToRoot false and attaches by hand, so the view returned is
        // the layout root rather than the parent.
        View view = inflater.inflate(2131558448, parent, false);
        if (attach) {
            // parent must be non-null whenever attach is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup returns null the code after the
        // chain knows exactly which view was missing.
        int id = 2131362420;
        ImageView appLogoImage = (ImageView) rootView.findViewById(2131362420);
        if (appLogoImage != null) {
            id = 2131362430;
            View layoutTopView = rootView.findViewById(2131362430);
            if (layoutTopView != null) {
                // The nested bind performs the same checks on the top bar's children and can throw
                // on its own.
                LayoutTopBinding layoutTop = LayoutTopBinding.bind(layoutTopView);
                // The cast assumes the layout root is a ConstraintLayout; any other root type
                // throws ClassCastException here.
                ConstraintLayout layout = (ConstraintLayout) rootView;
                id = 2131364083;
                SuperTextView introItem = (SuperTextView) rootView.findViewById(2131364083);
                if (introItem != null) {
                    id = 2131364084;
                    SuperTextView checkUpdateItem = (SuperTextView) rootView.findViewById(2131364084);
                    if (checkUpdateItem != null) {
                        id = 2131364085;
                        SuperTextView privacyItem = (SuperTextView) rootView.findViewById(2131364085);
                        if (privacyItem != null) {
                            id = 2131364086;
                            SuperTextView aboutItem = (SuperTextView) rootView.findViewById(2131364086);
                            if (aboutItem != null) {
                                id = 2131364136;
                                TextView versionLabel = (TextView) rootView.findViewById(2131364136);
                                if (versionLabel != null) {
                                    id = 2131364138;
                                    TextView nameText = (TextView) rootView.findViewById(2131364138);
                                    if (nameText != null) {
                                        id = 2131364401;
                                        TextView versionText = (TextView) rootView.findViewById(2131364401);
                                        if (versionText != null) {
                                            // layout is passed twice, once as the root and once as
                                            // the view argument.
                                            return new ActivityAboutUsBinding(layout,
                                                    appLogoImage,
                                                    layoutTop, layout,
                                                    introItem,
                                                    checkUpdateItem,
                                                    privacyItem,
                                                    aboutItem,
                                                    versionLabel,
                                                    nameText,
                                                    versionText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Message is a decoded prefix followed by that resource name.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
