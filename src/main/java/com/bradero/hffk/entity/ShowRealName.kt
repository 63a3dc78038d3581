/*
 * Holds a required show flag, an optional adult flag and a channel-match flag defaulting to false.
 */
package com.bradero.hffk.entity

import com.mivono.data_core.model.BaseBean

data class ShowRealName(
    var isShow: Boolean,
    var adultSymbol: Boolean? = null,
    var isChannelMatch: Boolean = false,
) : BaseBean()
