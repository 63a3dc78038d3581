package com.bradero.hffk.entity

import serialization.FieldAlias

import com.mivono.data_core.model.BaseBean

data class Item(
    @field:FieldAlias("id")
    val id: Int? = 0,
    @field:FieldAlias(value = "cash", alternate = ["reward"])
    val reward: Int? = 0,
    @field:FieldAlias("status")
    var status: Int? = 0,
    @field:FieldAlias("target")
    val target: Int = 0,
    @field:FieldAlias("discount")
    val discount: Int? = 0,
    @field:FieldAlias("friendsCount")
    val friendsCount: Int? = 0,
) : BaseBean()
