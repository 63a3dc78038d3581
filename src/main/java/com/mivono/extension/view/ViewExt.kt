/*
 * View helpers for dp and sp conversion, visibility and rounded image loading. The conversions use
 * the system display metrics from Resources.getSystem, not the metrics of any given context.
 */
package com.mivono.extension.view

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** The screen density (px per dp). */
fun density(): Float = Resources.getSystem().displayMetrics.density

/**
 * Multiplies by the density: 8 dp at density 2.0 gives 16f.
 */
fun dpToPx(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

@JvmName("intDpToPx")
fun Int.dpToPx(): Float = dpToPx(this)

fun dp2px(dp: Int): Float = dpToPx(dp)

val Int.dp: Float get() = dpToPx(this)

fun Int.spToPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // INVISIBLE keeps the view's space in the layout, unlike GONE.
    visibility = View.INVISIBLE
}

/** Loads [url] into [iv] with corners rounded by [radiusDp]. */
fun loadRoundedImage(iv: ImageView, url: String?, radiusDp: Int) {
    // The radius is at least 1 px, so a radius of 0 dp still goes to RoundedCorners as 1.
    Glide.with(iv).load(url).transform(RoundedCorners(dpToPx(radiusDp).toInt().coerceAtLeast(1))).into(iv)
}
