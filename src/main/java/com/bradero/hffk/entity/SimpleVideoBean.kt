package com.bradero.hffk.entity

import com.google.gson.annotations.SerializedName as jlF4aK6AcD_2

import android.os.Parcelable

import decoder.StringDecoder

import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleVideoBean(
    var id: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    @jlF4aK6AcD_2("name", alternate = ["appName"]) var name: String = "",
    var thumb: String = "",
    @jlF4aK6AcD_2("url", alternate = ["videoUrl"]) var url: String = "",
) : Parcelable
