/*
 * Parcelable video entry whose Gson mapping accepts two JSON key spellings for both name and url.
 */
package com.bradero.hffk.entity

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import decoder.StringDecoder

import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleVideoBean(
    var id: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    @SerializedName("name", alternate = ["appName"]) var name: String = "",
    var thumb: String = "",
    @SerializedName("url", alternate = ["videoUrl"]) var url: String = "",
) : Parcelable
