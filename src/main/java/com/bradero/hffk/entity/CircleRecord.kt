/*
 * Plain holder of an Int count and a String lastRecord, and unlike the other classes here it does
 * not extend BaseBean.
 */
package com.bradero.hffk.entity

data class CircleRecord(
    var curCount:Int = 0,
    var lastRecord:String = ""
)
