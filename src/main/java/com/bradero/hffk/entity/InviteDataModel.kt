/*
 * Holds invite and apprentice earnings data parsed from JSON; three amount getters scale the
 * stored value down by 10000.
 */
package com.bradero.hffk.entity

import com.google.gson.annotations.SerializedName
import com.mivono.data_core.model.BaseBean

/**
 * Gson sets fields directly, so raw numbers stay stored: a stored discipleTribute of 50000 reads
 * as 5.0. A setter stores its value without scaling. validCondition also accepts the key
 * validVideoNum.
 */
class InviteDataModel : BaseBean() {
    /** 有效徒弟说明 **/
    var validPrenticeDesc: String? = null

    /** 是否已被邀请 */
    @get:JvmName("isInvited")
    var invited = false

    /** 师父头像 */
    var masterImage: String? = null

    /** 师父昵称 */
    var masterNick: String? = null

    /** 一次性奖励领取状态 */
    var onceState = 0

    /** 有效条件，需要观看的视频数量 */
    @SerializedName(alternate = ["validVideoNum"], value = "validCondition")
    var validCondition = 0

    /** 阶梯奖励配置 */
    var newCoopConf: StepReward? = null

    /** 一次性奖励 */
    var onceReward: OnceReward? = null

    /** 今日收益 */
    var income = 0f

    /** 累计收益 */
    var amount = 0f

    /** 有效好友数 */
    var friendCount = 0

    /** 好友数差值 */
    var friendDiff = 0

    /** 好友差值对应的奖励 */
    var friendDiffReward = 0

    /** 最大收益，默认是48.0 */
    var maxProfit = 48.0f

    /** 徒弟贡献金额 */
    var discipleTribute = 0f
        get() = field / 10000f

    /** 本年收益 */
    var yearIncome = 0f
        get() = field / 10000f

    /** 学徒贡献金额 */
    var apprenTribute = 0f
        get() = field / 10000f
}
