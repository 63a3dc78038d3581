/*
 * Loads the current user's profile through UserMessageUseCase in viewModelScope and turns it into
 * display values for the profile screen. loadUserMessage starts the request. On success,
 * updateUserData copies the photo URL and the anonymous flag into the shared GlobalInstance.user,
 * posts the whole UserData, and then fills the private MutableLiveData fields that are exposed
 * read-only. Failures go to handleError. Each text field starts with a default, so observers get a
 * value before any load finishes.
 */
package com.bradero.hffk.business.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import decoder.StringDecoder
import com.mivono.base.vm.BaseViewModel
import com.bradero.hffk.entity.UserData
import com.bradero.hffk.entity.UserMessage
import com.bradero.hffk.global.GlobalInstance
import usecase.UserMessageUseCase

class ProfileViewModel : BaseViewModel() {

    //用户头像
    private val _photoUrl = MutableLiveData<String>().apply { value = "" }
    val photoUrlLive: LiveData<String> = _photoUrl

    //用户昵称(默认是用户id)
    private val _nickName = MutableLiveData<String>().apply { value = "" }
    val nickNameLive: LiveData<String> = _nickName

    //用户id
    private val _userId = MutableLiveData<String>().apply {
        //默认值
        value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    val userIdLive: LiveData<String> = _userId

    //用户等级
    private val _grade = MutableLiveData<String>().apply {
        //默认值
        value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    //QQ 号
    private val _qqCode = MutableLiveData<String>().apply {
        value = ""
    }
    val qqCodeLive: LiveData<String> = _qqCode

    //QQ 群
    private val _qqGroup = MutableLiveData<String>().apply {
        value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    val qqGroupLive: LiveData<String> = _qqGroup

    //用户数据
    val userData = MutableLiveData<UserData>()

    /**
     * Resolved on first access from ProfileRepository.Share; the use case below wraps this
     * instance.
     */
    private val repository by lazy {
        ProfileRepository.Share.repository
    }

    private val userMessageCase by lazy {
        UserMessageUseCase(repository)
    }

    fun loadUserMessage() {
        // The first fold branch receives the failure and the second receives the successful
        // UserMessage.
        userMessageCase.invoke(Unit, viewModelScope) {
            it.fold(::handleError, ::updateUserData)
        }
    }

    private fun updateUserData(message: UserMessage) {
        // If userData is null, nothing changes: neither the cached user nor any LiveData.
        message.userData?.apply {
            //更新缓存的用户数据
            GlobalInstance.user?.photoUrl = photoUrl
            GlobalInstance.user?.isAnonymous = anonymousUser
            //发送用户数据用于更新视图
            userData.value = this
            //更新用户头像
            photoUrl?.apply {
                _photoUrl.value = this
            }
            //用户昵称 为 空 默认是 用户id
            _nickName.value = nickName ?: "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$userId"
            //用户id
            userId?.apply {
                // Runs only for a non-null value, so a missing id, grade or QQ code keeps whatever
                // the field held before.
                _userId.value = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${this.toInt()}"
            }
            //用户等级
            userGrade?.apply {
                _grade.value = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${this.toInt()}"
            }

            qQCode?.apply {
                _qqCode.value = this
            }
        }

    }

}
