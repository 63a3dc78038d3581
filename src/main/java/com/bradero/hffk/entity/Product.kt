package com.bradero.hffk.entity

import json.FieldAlias

data class Product(
        @FieldAlias("canCash") val canCash: Int? = 0,

        @FieldAlias("cash") val cash: Int? = 0,

        @FieldAlias("cashLimitTimes") val cashLimitTimes: Int? = 0,

        @FieldAlias("cashLimitType") val cashLimitType: Int? = 0,

        @FieldAlias("cashSubType") val cashSubType: Int? = 0,

        @FieldAlias("cashType") val cashType: Int? = 0,

        @FieldAlias("channel") val channel: Int? = 0,

        @FieldAlias("createTime") val createTime: Long? = 0L,

        @FieldAlias("disNum") val disNum: Int? = 0,

        @FieldAlias("disType") val disType: Int? = 0,

        @FieldAlias("discount") val discount: Int? = 0,

        @FieldAlias("gold") val gold: Int? = 0,

        @FieldAlias("id") val id: Int = 0,

        @FieldAlias("payChannel") val payChannel: Int? = 0,

        @FieldAlias("pkgType") val pkgType: String? = "",

        @FieldAlias("position") val position: Int? = 0,

        @FieldAlias("proDesc") val proDesc: String? = "",

        @FieldAlias("returnGold") val returnGold: Int? = 0,

        @FieldAlias("taskCount") val taskCount: Int? = 0,

        @FieldAlias("taskCount2") val taskCount2: Int? = 0,

        @FieldAlias("taskDesc") val taskDesc: String? = "",

        @FieldAlias("taskType") val taskType: Int? = 0,

        @FieldAlias("taskType2") val taskType2: Int? = 0,

        @FieldAlias("updateTime") val updateTime: Long? = 0L,

        @FieldAlias("valid") val valid: Int? = 0,

        var selected: Boolean = false
)
