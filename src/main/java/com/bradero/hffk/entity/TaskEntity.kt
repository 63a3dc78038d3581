/*
 * Groups a list of Task records with gold, redBag and a CanCash value. Its toString prints the
 * list through each Task's own toString.
 */
package com.bradero.hffk.entity

import decoder.StringDecoder
import com.mivono.data_core.model.BaseBean

data class TaskEntity(
    var taskList: List<Task>? = null,
    var gold: Int? = 0,
    var redBag: Int? = 0,
    var canCash: CanCash? = null
) : BaseBean() {

    /**
     * Null fields print as "null" through string concatenation.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskList +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gold +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + redBag +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + canCash + ")"
    }
}
