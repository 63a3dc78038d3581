package com.bradero.hffk.entity

import serialization.FieldAlias

import com.mivono.data_core.model.BaseBean

data class PunchData(
    @FieldAlias("activeDays")
    val activeDays: Int? = 0,
    @FieldAlias(value = "productList", alternate = ["activetList"])
    val itemList: List<Item>? = emptyList(),
    @FieldAlias("target")
    val target: Int? = 0,
    @FieldAlias("todayCount")
    val todayCount: Int? = 0,
    @FieldAlias("friendsCount") val friendsCount: Int? = 0
) : BaseBean()
