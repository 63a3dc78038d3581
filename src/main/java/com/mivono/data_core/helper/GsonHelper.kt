/*
 * Converts objects to and from JSON with one Gson instance shared by all callers.
 */
package com.mivono.data_core.helper

import com.google.gson.Gson

object GsonHelper {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> toEntity(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)
}
