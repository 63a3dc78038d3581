/*
 * Pairs a reward, which may be null, with a non-null target.
 */
package com.bradero.hffk.entity

import com.mivono.data_core.model.BaseBean

data class PunchReward(
    var reward: Int? = 0,
    var target: Int = 0,
) : BaseBean()
