/*
 * Carries punch-in statistics that Gson reads from JSON: active days, target, today's count,
 * friends count and an item list.
 */
package com.bradero.hffk.entity

import com.google.gson.annotations.SerializedName

import com.mivono.data_core.model.BaseBean

/**
 * The item list is filled from either the productList or the activetList key.
 */
data class PunchData(
    @SerializedName("activeDays")
    val activeDays: Int? = 0,
    @SerializedName(value = "productList", alternate = ["activetList"])
    val itemList: List<Item>? = emptyList(),
    @SerializedName("target")
    val target: Int? = 0,
    @SerializedName("todayCount")
    val todayCount: Int? = 0,
    @SerializedName("friendsCount") val friendsCount: Int? = 0
) : BaseBean()
