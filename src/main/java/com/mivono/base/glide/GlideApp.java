/*
 * Passes a Context, Fragment or Activity to Glide.with and casts the returned request manager to
 * GlideRequests. The cast works only when Glide is set up to produce GlideRequests; otherwise it
 * throws ClassCastException.
 */
package com.mivono.base.glide;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class GlideApp {

    private GlideApp() {

    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
