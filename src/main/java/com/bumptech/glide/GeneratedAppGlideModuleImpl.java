/*
 * Connects Glide to the app's configuration. Each hook Glide calls is forwarded to the one
 * GlideConfiguration made at construction, and request managers are created as GlideRequests. The
 * class sits in Glide's package because getRequestManagerFactory has no access modifier, which
 * makes it package-private and overridable only from there.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradero.hffk.common.glide.GlideConfiguration;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.mivono.base.glide.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for the app's @GlideModule (the processor is not run here): Glide finds
 * this class by name, applies GlideConfiguration and builds GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideConfiguration appGlideModule;

    /**
     * The context is not used; GlideConfiguration is built with no arguments.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlideConfiguration();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // GlideConfiguration decides whether Glide also reads modules declared in the manifest.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set, so no module is excluded.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A constructor reference that matches GlideRequests' four-argument constructor.
        return GlideRequests::new;
    }
}
