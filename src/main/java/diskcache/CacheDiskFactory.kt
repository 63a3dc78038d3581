package diskcache

import android.content.Context
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import java.io.File

/**
 * Glide's disk cache in [dirName] under the external cache folder (the internal one when there is none).
 */
class CacheDiskFactory(context: Context, dirName: String, size: Long) :
    DiskLruCacheFactory({ File(context.externalCacheDir ?: context.cacheDir, dirName) }, size)
