package com.bradero.hffk.common.extension

import util.NumberFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.NumberFormat

/** A coin count (in 1/10000 units) shown in whole units, up to 2 decimals. */
fun Int.formatCount(): String = NumberFormatter.formatLong(toLong(), 10000, 2, false, true)

fun Int.formatWan(): String = formatCount()

/** A money amount with 2 decimals. */
fun Float.formatFloat(): String = NumberFormatter.formatDouble(toDouble(), 1, 2, true, false)

@JvmName("formatFloatOf")
fun formatFloat(value: Float): String = value.formatFloat()

val numberFormat: NumberFormat = NumberFormat.getNumberInstance().apply { maximumFractionDigits = 2 }

/** Runs [block] in this scope after [ms] milliseconds. */
fun CoroutineScope.launchDelayed(ms: Long, block: suspend CoroutineScope.() -> Unit): Job = launch {
    delay(ms)
    block()
}

@JvmName("launchDelayedIn")
fun launchDelayed(scope: CoroutineScope, ms: Long, block: suspend CoroutineScope.() -> Unit): Job = scope.launchDelayed(ms, block)
