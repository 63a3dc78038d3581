/*
 * Puts the device's details into a map, adds the package name from the given context, and sends
 * the map through MiddleRepositoryProvider on one background thread. Reports therefore go out one
 * at a time in call order, and the caller never waits. A failed send only prints its stack trace;
 * nothing is retried or returned.
 */
package com.bradero.hffk.helper

import android.content.Context
import com.bradero.hffk.business.splash.MiddleRepositoryProvider
import java.util.concurrent.Executors

/**
 * The device report: the device's ids and build with the session's keys, sent to the app server in the background.
 */
class DeviceReporter private constructor() {
    private val executor = Executors.newSingleThreadExecutor()

    fun report(
        token: String?,
        channel: String,
        cookie: String,
        appKey: String,
        sdkInt: String,
        appVersion: String,
        header: String,
        deviceId: String,
        brand: String,
        model: String,
        extra: String,
        context: Context
    ) {
        // Values go in as given, so a null token stays a null entry in the map.
        val map = hashMapOf<String, Any?>(
            "token" to token, "channel" to channel, "cookie" to cookie, "appKey" to appKey, "sdkInt" to sdkInt,
            "appVersion" to appVersion, "header" to header, "deviceId" to deviceId, "brand" to brand,
            "model" to model, "extra" to extra, "packageName" to context.packageName
        )
        // Uses a new provider for each report. The first fold branch, the failure, prints the
        // stack trace; success is ignored.
        executor.execute { MiddleRepositoryProvider().report(map).fold({ it.printStackTrace() }, {}) }
    }

    companion object {
        /**
         * Lazy, so the executor's thread is only created on the first get().
         */
        private val instance by lazy { DeviceReporter() }

        @JvmStatic
        fun get() = instance
    }
}
