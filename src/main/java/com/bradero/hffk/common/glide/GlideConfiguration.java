/*
 * Sets Glide's app-wide options: a 20 MiB in-memory cache, a 100 MiB disk cache in a subdirectory
 * made from two decoded names, and no scan of the manifest for modules.
 */
package com.bradero.hffk.common.glide;

import android.content.Context;

import decoder.StringDecoder;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

import diskcache.CacheDiskFactory;

import java.io.File;

@GlideModule
public class GlideConfiguration extends AppGlideModule {
    public static final String cacheDirName = StringDecoder.decode(new byte[]{}, new byte[]{})
            + File.separator
            + StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 20L << 20 is 20 × 1,048,576 = 20,971,520 bytes.
        builder.setMemoryCache(new LruResourceCache(20L << 20));
        // 100L << 20 is 104,857,600 bytes, the upper size for the disk cache in cacheDirName.
        builder.setDiskCache(new CacheDiskFactory(context, cacheDirName, 100L << 20));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
