/*
 * Builds one Retrofit, lazily on first use, whose base URL comes from the hffk.server.url system
 * property at that moment. Interceptors run in the order added: Common first, then the server
 * rewrite and Cookie, then the log. The log therefore sees the final request. Only scheme, host
 * and port are swapped per request; the path and query stay as built from the base URL.
 */
package com.bradero.hffk.helper

import com.bradero.hffk.global.GlobalInstance
import com.mivono.data_core.helper.NetHelper
import com.mivono.data_core.interceptor.Common
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Retrofit. The server is the one the system property "hffk.server.url" names when a request goes out;
 * every request carries the common headers and parameters, and the access key (GlobalInstance.cookie) as its Cookie.
 */
object RetrofitHelper {
    /**
     * Throws IllegalStateException when the property is missing. This happens both when the
     * Retrofit is built and on every request, since the interceptor reads it again.
     */
    val baseUrl: String
        get() = checkNotNull(System.getProperty("hffk.server.url")) { "hffk.server.url is not set" }

    @get:JvmName("dataRetrofit")
    val dataRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(Common)
                    .addInterceptor { chain ->
                        val server = baseUrl.toHttpUrl()
                        // Only scheme, host and port are replaced. Path, query and fragment stay,
                        // so a changed property moves requests to another server without changing
                        // their paths.
                        val url = chain.request().url.newBuilder().scheme(server.scheme).host(server.host).port(server.port)
                        val request = chain.request().newBuilder().url(url.build())
                        // A missing or empty access key adds no Cookie header. header() replaces
                        // any Cookie already on the request.
                        GlobalInstance.cookie?.takeIf { it.isNotEmpty() }?.let { request.header("Cookie", it) }
                        chain.proceed(request.build())
                    }
                    .addInterceptor(NetHelper.logInterceptor)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Java-style accessor that returns the same lazy instance.
     */
    fun getDataRetrofit(): Retrofit = dataRetrofit
}
