/*
 * Carries home-screen reward data that Gson maps from JSON; two fields take their values from
 * differently named keys, forceWinTimes and boxLeftTimes.
 */
package com.bradero.hffk.entity

import com.google.gson.annotations.SerializedName
import com.mivono.data_core.model.BaseBean

/**
 * Every parameter has a default, so Kotlin gives the class a no-arg constructor, and Gson can keep
 * those defaults for keys absent from the JSON.
 */
data class HomeEntity(
    //宝箱信息
    var box: Box? = null,
    //提现信息
    var canCash: CanCash? = null,
    var circleBags: CircleBags? = null,
    //疑似误触
    var falseTouch: Int? = 0,
    //疑似误触忽略
    @SerializedName("forceWinTimes")
    var falseTouchIgnore: Int? = 0,
    //宝箱剩余次数
    @SerializedName("boxLeftTimes")
    var lave: Int? = 0,
    var gold: Int? = 0,
    var redBag: Int? = 0,
    //新人红包
    var newerBag: Int?=0,
    var newerGold: Int?=0,
    //是否可以领取每日奖励
    var taskRev: Int?=0,
    //宝箱奖励范围
    var maxGoldRange: ArrayList<Int>? = null,
) : BaseBean()
