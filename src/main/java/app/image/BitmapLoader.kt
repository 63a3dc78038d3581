/*
 * Loads remote images through Glide with rounded corners and rescales them to an exact size,
 * handing the result to a BitmapCallback. An empty URL or a failed load falls back to the bundled
 * account icon, scaled the same way. ResizeTarget links the asynchronous Glide result to
 * scaleBitmap. cacheImage writes a QR-code image for a URL into a fixed file under the external
 * cache directory and returns that file's path, or null when saving fails.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import decoder.StringDecoder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.mivono.base.glide.GlideApp
import com.bradero.hffk.R
import com.bradero.hffk.application.App
import imaging.ImageSaver
import java.io.File
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object BitmapLoader {
    @JvmField
    val cacheDirName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val cacheFileName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun loadBitmap(
        url: String?, width: Int, height: Int, radius: Int, callback: BitmapCallback
    ) {
        if (!url.isNullOrEmpty()) {
            GlideApp.with(App.instance).asBitmap().load(url)
                .apply(RequestOptions().transform(RoundedCorners(radius)))
                .into(ResizeTarget(callback, width, height))
        } else {
            val bitmap =
                BitmapFactory.decodeResource(App.instance.resources, R.drawable.account_icon)
            callback.onBitmapReady(scaleBitmap(bitmap, width, height))
        }
    }

    fun loadInto(context: Context, url: String?, target: SimpleTarget<Bitmap>) {
        GlideApp.with(context).asBitmap().load(url).into(target)
    }

    fun cacheImage(url: String, width: Int, height: Int): String? {
        // A zero size falls back to 220 pixels, so width 0 and height 300 give a 220 by 300 image.
        val targetWidth = width.takeIf { it != 0 } ?: 220
        val targetHeight = height.takeIf { it != 0 } ?: 220
        val cacheDirPath =
            App.instance.externalCacheDir?.path + File.separator + cacheDirName
        val cacheDir = File(cacheDirPath)
        if (!cacheDir.exists()) cacheDir.mkdir()
        // Every call writes to the same file name, so each new call overwrites the image saved by
        // the previous one.
        val localFilePath = cacheDirPath + File.separator + cacheFileName
        return if (ImageSaver.saveQrCode(url, targetWidth, targetHeight, localFilePath)) localFilePath else null
    }

    /**
     * Scales each axis on its own to exactly width by height, ignoring aspect ratio: a 100 by 50
     * source asked for 200 by 200 uses factors 2 and 4.
     */
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val matrix = Matrix()
        val scaleWidth = width.toFloat() / w
        val scaleHeight = height.toFloat() / h
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)
    }

    class ResizeTarget(private val callback: BitmapCallback, private val width: Int, private val height: Int) :
        SimpleTarget<Bitmap>() {
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            callback.onBitmapReady(scaleBitmap(bitmap, width, height))
        }

        /**
         * On failure the callback still fires, with the scaled account icon in place of the
         * requested image.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            val bitmap = BitmapFactory.decodeResource(
                App.instance.resources, R.drawable.account_icon
            )
            callback.onBitmapReady(scaleBitmap(bitmap, width, height))
        }
    }

    interface BitmapCallback {
        fun onBitmapReady(bitmap: Bitmap)
    }
}
