/*
 * Holds channel and version strings, made Parcelable by @Parcelize so instances can travel in
 * Intents and Bundles.
 */
package com.bradero.hffk.entity

import android.os.Parcelable
import com.mivono.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelConf(
    var channel: String = "",
    var version: String = ""
) : BaseBean(), Parcelable
