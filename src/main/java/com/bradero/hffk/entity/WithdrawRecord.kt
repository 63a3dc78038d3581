/*
 * One withdrawal record: an amount that defaults to 0 but may be null, and its creation time as
 * text.
 */
package com.bradero.hffk.entity

import com.mivono.data_core.model.BaseBean

data class WithdrawRecord(
    var amount: Int? = 0,
    var createTime: String? = null
) : BaseBean()
