/*
 * Wraps an optional UserData, null by default, as a BaseBean subclass.
 */
package com.bradero.hffk.entity

import com.mivono.data_core.model.BaseBean

data class UserMessage(var userData: UserData? = null) : BaseBean()
