/*
 * Holds a list of SimpleVideoBean items plus a text field, a type code defaulting to 1 and a day
 * count defaulting to 7.
 */
package com.bradero.hffk.entity

data class FakeVideoList(var list: List<SimpleVideoBean> = listOf(),
                         var dsp: String = "",
                         var videoType: Int = 1,
                         var recentDayNum: Int = 7)
