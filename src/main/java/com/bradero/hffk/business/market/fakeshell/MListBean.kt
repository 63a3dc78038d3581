/*
 * Holds three image strings, a title and a CharSequence text field, and can be written to a Parcel
 * or serialized.
 */
package com.bradero.hffk.business.market.fakeshell

import com.mivono.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import android.os.Parcelable

@Parcelize
data class MListBean(
    val image: String,
    val imageTop: String,
    val imageCenter: String,
    val title: String,
    val cot: CharSequence,
) : BaseBean(),
    Parcelable, Serializable
