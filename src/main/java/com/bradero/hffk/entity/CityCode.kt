/*
 * A data class holding one mutable integer city code, compared by value.
 */
package com.bradero.hffk.entity

data class CityCode(var cityCode: Int)
