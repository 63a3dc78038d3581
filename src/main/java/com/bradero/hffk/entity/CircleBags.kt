/*
 * Parcelable holder for an optional ad Int list, a circleTime Int and an optional noad map.
 */
package com.bradero.hffk.entity

import android.os.Parcelable
import com.mivono.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize
import java.util.TreeMap

@Parcelize
data class CircleBags(
    var ad: List<Int>? = null,
    var circleTime: Int = 0,
    var noad: TreeMap<String, Int>? = null
) : BaseBean(), Parcelable
