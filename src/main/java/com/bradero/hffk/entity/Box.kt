/*
 * Holds two Long time fields, disapTime and showTime, each defaulting to zero.
 */
package com.bradero.hffk.entity

import com.mivono.data_core.model.BaseBean

data class Box(
    var disapTime: Long = 0,
    var showTime: Long = 0
) : BaseBean()
