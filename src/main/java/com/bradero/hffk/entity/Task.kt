package com.bradero.hffk.entity

import decoder.StringDecoder
import com.mivono.data_core.model.BaseBean
import org.json.JSONException
import org.json.JSONObject

data class Task(
    var desc: String? = "",
    var extra: String? = "",
    var rewardMax: Int = 0,
    var rewardMin: Int = 0,
    var state: Int = 0,
    var taskId: Int = 0,
    var taskTimes: Int? = 0,
    var title: String? = "",
    var type: String = "",

    /**
     * 个别的需要进行json解析
     */
    var target: Int = 0,
    var count: Int = 0,
    ) : BaseBean() {

    fun parseExtra() {
        extra?.let {
            try {
                val obj = JSONObject(it)
                target = obj.optInt(StringDecoder.decodeString(byteArrayOf(), byteArrayOf()))
                count = obj.optInt(StringDecoder.decodeString(byteArrayOf(), byteArrayOf()))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), byteArrayOf()) + desc +
                StringDecoder.decodeString(byteArrayOf(), byteArrayOf()) + extra +
                StringDecoder.decodeString(byteArrayOf(), byteArrayOf()) + rewardMax +
                StringDecoder.decodeString(byteArrayOf(), byteArrayOf()) + rewardMin +
                StringDecoder.decodeString(byteArrayOf(), byteArrayOf()) + state +
                StringDecoder.decodeString(byteArrayOf(), byteArrayOf()) + taskId +
                StringDecoder.decodeString(byteArrayOf(), byteArrayOf()) + taskTimes +
                StringDecoder.decodeString(byteArrayOf(), byteArrayOf()) + title +
                StringDecoder.decodeString(byteArrayOf(), byteArrayOf()) + type +
                StringDecoder.decodeString(byteArrayOf(), byteArrayOf()) + target +
                StringDecoder.decodeString(byteArrayOf(), byteArrayOf()) + count + ")"
    }
}
