package com.bradero.hffk.entity

class SecondFriend {
    var createTime: Long = 0
    var discipleId = 0
    var discipleImg: String? = null
    var discipleName: String? = null
    var grandMasterId = 0
    var status = 0
    // The stored value is scaled down by 10000 when read
    var tributeValue = 0f
        get() = field / 10000f
}
