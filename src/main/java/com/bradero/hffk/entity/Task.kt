/*
 * Holds one task record, with its reward range, state, counters and a raw extra string that
 * carries JSON. parseExtra reads two integers from extra into target and count, so those two
 * fields stay 0 until parseExtra runs after extra is filled in. toString joins every field into
 * one line of labels and values.
 */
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

    /**
     * Does nothing when extra is null. optInt gives 0 for a key that is absent or not numeric, so
     * such a key overwrites an earlier value with 0.
     */
    fun parseExtra() {
        extra?.let {
            try {
                val obj = JSONObject(it)
                target = obj.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                count = obj.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Replaces the generated data-class string and lists the fields in declaration order, closing
     * with ")".
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + extra +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewardMax +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewardMin +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + state +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskTimes +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count + ")"
    }
}
