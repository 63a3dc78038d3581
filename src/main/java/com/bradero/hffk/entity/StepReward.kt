package com.bradero.hffk.entity

import com.google.gson.annotations.SerializedName as jlF4aK6AcD_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StepReward(
    @jlF4aK6AcD_2("first_step_reward") var firstRange: List<Int> = emptyList(),
    @jlF4aK6AcD_2("first_step_show") var firstLimit: Int = 0,
    @jlF4aK6AcD_2("second_step_show") var secondLimit: Int = 0,
) : Parcelable
