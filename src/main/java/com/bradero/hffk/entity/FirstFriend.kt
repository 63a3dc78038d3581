/*
 * Mutable record of ids, a name, an image, a status, timestamps and two tribute amounts that are
 * scaled when read.
 */
package com.bradero.hffk.entity

class FirstFriend {
    var createTime = 0L
    var masterId = 0
    var prenticeId = 0
    var prenticeName: String? = null
    var prenticeImg: String? = null
    var status = 0
    /**
     * The getter divides the stored raw value by 10000, so 25000 reads as 2.5, and tributeValue
     * below works the same way.
     */
    var todayTribute = 0f
        get() = field / 10000f
    var tributeValue = 0f
        get() = field / 10000f
    var updateTime = 0L
}
