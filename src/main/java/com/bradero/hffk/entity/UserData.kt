/*
 * Plain bean of account and grade-progress fields; unlike User, anonymousUser and isRestricted are
 * separate properties, and most fields are nullable with defaults.
 */
package com.bradero.hffk.entity

import com.mivono.data_core.model.BaseBean

data class UserData(
    var amount: Int? = 0,
    var anonymousUser: Boolean=false,
    var isRestricted: Boolean? = false,
    var nickName: String? = null,
    var photoUrl: String? = "",
    var qQCode: String? = "",
    var showInvite: Boolean? = false ,
    var userId: Int?=0,
    var userGrade: Int? = 0,
    var nextGradeVideo: Int? = 0,
    var curVideoNum: Int? = 0    ): BaseBean()
