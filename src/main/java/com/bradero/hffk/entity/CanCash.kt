/*
 * Holds two nullable Int values, bagCash and goldCash, each defaulting to zero.
 */
package com.bradero.hffk.entity

import com.mivono.data_core.model.BaseBean

data class CanCash(
    var bagCash: Int? = 0,
    var goldCash: Int? = 0
) : BaseBean()
