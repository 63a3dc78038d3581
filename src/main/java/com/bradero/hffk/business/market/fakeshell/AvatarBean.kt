/*
 * An image list with a title that can be passed between components as Parcelable (generated by
 * @Parcelize) or as Serializable.
 */
package com.bradero.hffk.business.market.fakeshell

import android.os.Parcelable

import com.mivono.data_core.model.BaseBean

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AvatarBean(
    val images: List<String>,
    val title: String
) : BaseBean(), Parcelable, Serializable
