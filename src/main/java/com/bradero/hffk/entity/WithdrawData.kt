/*
 * Withdrawal data: an amount that defaults to 0 but may be null, and a product list that may be
 * null.
 */
package com.bradero.hffk.entity

import com.mivono.data_core.model.BaseBean

data class WithdrawData(
    var amount: Int? = 0,
    var itemList: List<Product>? = null
) : BaseBean()
