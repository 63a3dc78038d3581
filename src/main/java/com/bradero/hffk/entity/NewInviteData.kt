/*
 * Holds invite totals and a Friends list; every field has a default, so it can be built with no
 * arguments.
 */
package com.bradero.hffk.entity

import com.mivono.data_core.model.BaseBean

data class NewInviteData(
    var amount: Int = 0,
    var friendCount: Int = 0,
    var inviteAmount: Int = 0,
    var prenticeList: List<Friends> = emptyList()
) : BaseBean()
