package com.bradero.hffk.common.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.launchDelayed(delayMillis: Long, block: suspend CoroutineScope.() -> Unit) =
    launch {
        delay(delayMillis)
        block()
    }

fun launchDelayed(scope: CoroutineScope, delayMillis: Long, block: suspend CoroutineScope.() -> Unit) =
    scope.launchDelayed(delayMillis, block)
