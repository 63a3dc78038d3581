/*
 * Lets the app switch HTTP logging at runtime: BODY logs whole requests and responses, and NONE
 * logs nothing.
 */
package com.mivono.data_core.helper

import okhttp3.logging.HttpLoggingInterceptor

/** Holds the OkHttp log interceptor that the app's Retrofit client uses. */
object NetHelper {
    @JvmStatic
    val logInterceptor = HttpLoggingInterceptor()

    @JvmStatic
    fun setLogSwitch(on: Boolean) {
        logInterceptor.level = if (on) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }
}
