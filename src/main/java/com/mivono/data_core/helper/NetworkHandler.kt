/*
 * Reports whether the active network is connected; when there is no active network, the null check
 * makes the result false.
 */
package com.mivono.data_core.helper

import android.content.Context
import android.net.ConnectivityManager

object NetworkHandler {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true
}
