package com.bradero.hffk.common.extension

import IxtaNo.NumberFormatter
import java.text.NumberFormat

/** Grouped thousands and at most two decimals: 1880000 -> "1,880,000", 87.256 -> "87.26". */
val numberFormat: NumberFormat = NumberFormat.getNumberInstance().apply { maximumFractionDigits = 2 }

fun Int.formatCount(): String = numberFormat.format(this)

val Int.formatCount: String get() = formatCount()

fun Float.formatFloat(): String = numberFormat.format(toDouble())

fun formatFloat(value: Float) = value.formatFloat()

/** In units of ten thousand (万). */
fun Int.formatWan(): String = NumberFormatter.formatLongWithSuffix(toLong())

fun formatWan(value: Int) = value.formatWan()
