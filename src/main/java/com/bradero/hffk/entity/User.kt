/*
 * Holds a user's profile and credentials, read by Gson with alternate JSON names, and stores
 * itself as JSON in MMKV under the class name as key. applyToAppUser copies this instance's fields
 * onto the global user, while save and delete write or remove that one stored entry.
 */
package com.bradero.hffk.entity

import com.google.gson.annotations.SerializedName
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.model.BaseBean
import com.mivono.data_core.share.CoreMMKV
import com.bradero.hffk.global.GlobalInstance
import java.io.Serializable

data class User(
    @field:SerializedName(value = "id", alternate = ["userId"])
    var id: Int =0,
    var nickName: String? = null,
    var mobile: String? = null,
    var photoUrl: String? = null,
    var createTime: Long = 0,
    var accessKey: String = "",
    @field:SerializedName(value = "wxCode", alternate = ["unionId"])
    var wxCode: String = "",
    @field:SerializedName(value = "anonymousUser", alternate = ["isRestricted"])
    var isRestricted: Boolean = false,
    var isAnonymous:Boolean = false ): BaseBean(),Serializable{

    /**
     * Copies every field except id and isAnonymous onto GlobalInstance.user in place, and returns
     * null without changing anything when no global user is set.
     */
    fun applyToAppUser(): User? {
        val appUser: User? = GlobalInstance.user
        if (appUser != null) {
            appUser.mobile=mobile
            appUser.photoUrl=photoUrl
            appUser.nickName=nickName
            appUser.createTime=createTime
            appUser.isRestricted=isRestricted
            appUser.wxCode=wxCode
            appUser.accessKey=accessKey
        }
        return appUser
    }

    /** 清除用户  */
    fun delete() {
        CoreMMKV.mmkv.removeValueForKey(User::class.java.getName())
    }


    /** 保存用户  */
    fun save() {
        CoreMMKV.mmkv.encode(User::class.java.getName(),
            GsonHelper.toJson(this))
    }

}
