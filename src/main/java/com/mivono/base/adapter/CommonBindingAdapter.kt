/*
 * A static helper, so Java and binding code can call it directly. Glide.with(view) ties each load
 * to the lifecycle of the view's host.
 */
package com.mivono.base.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

object CommonBindingAdapter {

    /** Loads [url] into [view], showing [placeholder] meanwhile and on failure. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}
