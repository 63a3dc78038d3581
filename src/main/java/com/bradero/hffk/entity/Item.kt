/*
 * Gson-mapped data record holding an id, reward, status, target, discount and friend count, with
 * each field defaulting to zero.
 */
package com.bradero.hffk.entity

import com.google.gson.annotations.SerializedName

import com.mivono.data_core.model.BaseBean

/**
 * Gson reads reward from the JSON key "cash" or from "reward", and writes it as "cash"; status is
 * the only field that can change after parsing.
 */
data class Item(
    @field:SerializedName("id")
    val id: Int? = 0,
    @field:SerializedName(value = "cash", alternate = ["reward"])
    val reward: Int? = 0,
    @field:SerializedName("status")
    var status: Int? = 0,
    @field:SerializedName("target")
    val target: Int = 0,
    @field:SerializedName("discount")
    val discount: Int? = 0,
    @field:SerializedName("friendsCount")
    val friendsCount: Int? = 0,
) : BaseBean()
