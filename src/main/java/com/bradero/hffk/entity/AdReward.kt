package com.bradero.hffk.entity

import com.google.gson.annotations.SerializedName as jlF4aK6AcD_2

import com.mivono.data_core.model.BaseBean

data class AdReward(
    @jlF4aK6AcD_2(value = "bags")
    var red: Int = 0,
    @jlF4aK6AcD_2(value = "gold")
    var gold: Int = 0,
    @jlF4aK6AcD_2(value = "reward", alternate = ["redBag"])
    val reward: Int? = 0,
    val saving: Int? = 0
) : BaseBean()
