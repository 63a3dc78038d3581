/*
 * Holds two flags, force and apply, both defaulting to true; @Parcelize generates its Parcelable
 * code.
 */
package com.bradero.hffk.entity

import android.os.Parcelable
import com.mivono.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class Permission(
    var force: Boolean = true,
    var apply: Boolean = true
) : BaseBean(), Parcelable
