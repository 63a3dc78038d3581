/*
 * Ties channel and version strings to location, storage and phone Permission entries; each entry
 * defaults to a new Permission, so force and apply start true, and it can be parcelled because
 * Permission is Parcelable too.
 */
package com.bradero.hffk.entity

import android.os.Parcelable
import com.mivono.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class PermissionConf(
    var channel: String = "",
    var version: String = "",
    // 定位权限
    var location: Permission = Permission(),
    // 读写权限
    var storage: Permission = Permission(),
    // 电话权限
    var phone: Permission = Permission()
) : BaseBean(), Parcelable
