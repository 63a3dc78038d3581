/*
 * Moves work to the main thread through a Handler on its Looper, or to a shared cached thread pool
 * that creates threads as needed and reuses idle ones.
 */
package com.mivono.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object ThreadUtils {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val background = Executors.newCachedThreadPool()

    val mainThread: Thread get() = Looper.getMainLooper().thread

    /** Runs [block] on the main thread later. */
    fun post(block: Runnable) {
        // Always queues the block, even when called on the main thread.
        mainHandler.post(block)
    }

    /** Runs [block] on the main thread: now when already there. */
    fun runOnMain(block: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) block.run() else mainHandler.post(block)
    }

    fun runInBackground(block: Runnable) {
        background.execute(block)
    }
}
