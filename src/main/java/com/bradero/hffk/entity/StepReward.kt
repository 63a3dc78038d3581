/*
 * Parcelable step-reward settings that Gson maps from snake_case JSON keys onto renamed
 * properties.
 */
package com.bradero.hffk.entity

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StepReward(
    @SerializedName("first_step_reward") var firstRange: List<Int> = emptyList(),
    @SerializedName("first_step_show") var firstLimit: Int = 0,
    @SerializedName("second_step_show") var secondLimit: Int = 0,
) : Parcelable
