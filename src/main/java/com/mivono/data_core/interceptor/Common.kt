/*
 * Adds the shared header and query maps to every request that passes through this interceptor;
 * callers fill the maps, and the next request picks up the changes.
 */
package com.mivono.data_core.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the common headers and query parameters to every request (entries with a wiped, empty name are left out). */
object Common : Interceptor {
    @JvmStatic
    val headers: MutableMap<String, String?> = mutableMapOf()

    @JvmStatic
    val params: MutableMap<String, String?> = mutableMapOf()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder()
        // Iterates a copy made by toMap and skips null values; addQueryParameter adds another
        // value when the URL already has a parameter of that name.
        params.toMap().forEach { (k, v) -> if (k.isNotEmpty() && v != null) url.addQueryParameter(k, v) }
        val builder = request.newBuilder().url(url.build())
        // header replaces any header of the same name already on the request.
        headers.toMap().forEach { (k, v) -> if (k.isNotEmpty() && v != null) builder.header(k, v) }
        return chain.proceed(builder.build())
    }
}
