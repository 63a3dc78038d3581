package com.bradero.hffk.entity

import com.mivono.data_core.model.BaseBean

/**
 * @Desc 弹幕实体
 */
data class BarrageEntity(
    var content: String? = "",
    var image: String? = "",
) : BaseBean()
