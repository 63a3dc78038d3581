/*
 * Holds ad reward amounts read by Gson: the JSON key "bags" fills red, and either "reward" or
 * "redBag" fills reward.
 */
package com.bradero.hffk.entity

import com.google.gson.annotations.SerializedName

import com.mivono.data_core.model.BaseBean

data class AdReward(
    @SerializedName(value = "bags")
    var red: Int = 0,
    @SerializedName(value = "gold")
    var gold: Int = 0,
    @SerializedName(value = "reward", alternate = ["redBag"])
    val reward: Int? = 0,
    val saving: Int? = 0
) : BaseBean()
