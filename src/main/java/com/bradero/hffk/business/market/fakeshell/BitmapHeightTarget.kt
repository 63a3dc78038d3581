/*
 * Receives a bitmap decoded by Glide and reports, through the callback, the height it would have
 * if scaled to a width of 1080 with its aspect ratio kept.
 */
package com.bradero.hffk.business.market.fakeshell

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import decoder.StringDecoder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapHeightTarget(private val callback: (Int) -> Unit) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            //  得到图片的原始宽高
         val width = resource.width
        val height = resource.height

        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), width.toString())
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), height.toString())

        // Height of the image when scaled to a width of 1080
        val scale=1080f / width
        val newHeight=(height*scale).toInt()

        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), newHeight.toString())

        callback(newHeight)
    }

    /**
     * The target keeps no reference to the bitmap, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // 可选：处理清除时的逻辑
    }
}
