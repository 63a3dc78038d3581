package com.bradero.hffk.business.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.GetUserInfoUseCase
import android.content.ClipboardManager
import android.content.Context
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.functional.Either
import com.bradero.hffk.application.App
import com.bradero.hffk.entity.AccessKey
import com.bradero.hffk.entity.CommonConfig
import com.bradero.hffk.global.GlobalInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 启动流程：匿名密钥、配置、开关、状态，以及微信登录。
 * 请求失败按次数重试，最终失败时把步骤号（0 密钥，1 配置，2 开关，3 微信，4 状态）交给 progressOf。
 */
class SplashViewModel : BaseViewModel() {

    private val configCase by lazy(ConfigCaseProvider)
    private val fakeVideoCase by lazy(FakeVideoCaseProvider)
    private val repository by lazy(MiddleRepositoryProvider)
    private val userCase by lazy { GetUserInfoUseCase(repository) }

    private val accessKeyOf = MutableLiveData<AccessKey>()
    val commonConfigOf = MutableLiveData<CommonConfig>()
    private val enterOf = MutableLiveData<Boolean>()
    val progressOf = MutableLiveData<Int>()
    val lockKeyOf = MutableLiveData<AccessKey>()

    val lockKeyLive: LiveData<AccessKey>
        get() = lockKeyOf

    fun getAccessKeyLive(): LiveData<AccessKey> = accessKeyOf

    fun getConfigLive(): LiveData<CommonConfig> = commonConfigOf

    fun getEnterLive(): MutableLiveData<Boolean> = enterOf

    fun getProgressLive(): LiveData<Int> = progressOf

    fun requestAccessKey(retry: Int = RETRY_COUNT) {
        request(0, retry, { repository.getAccessKey() }) { key ->
            GlobalInstance.cookie = key.accessKey
            accessKeyOf.value = key
        }
    }

    fun requestConfig(retry: Int = RETRY_COUNT) = fetchConfig(retry)

    /** 先取用户信息（登录状态），再取配置 */
    fun fetchConfig(retryCount: Int = RETRY_COUNT, curRetryCount: Int = 0, delayMillis: Long = RETRY_DELAY) {
        userCase(viewModelScope) { user ->
            user.fold({}, { u -> u.also { GlobalInstance.user = it } })
            configCase(viewModelScope) {
                it.fold(FetchConfigErrorHandler(this, curRetryCount, retryCount, delayMillis), FetchConfigSuccessHandler(this))
            }
        }
    }

    fun requestSwitch(retry: Int = RETRY_COUNT) {
        request(2, retry, { repository.getSwitch() }) { enterOf.value = it }
    }

    fun requestStatus(retry: Int = RETRY_COUNT) {
        request(4, retry, { repository.getStatus() }) {}
    }

    fun bindWechat(authCode: String, retryCount: Int = RETRY_COUNT, curRetryCount: Int = 0, delayMillis: Long = RETRY_DELAY) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { repository.bindWechat(authCode) }.fold(
                BindWechatErrorHandler(this@SplashViewModel, curRetryCount, retryCount, delayMillis, authCode),
                BindWechatSuccessHandler(this@SplashViewModel)
            )
        }
    }

    /** 登录后绑定师傅：剪贴板里是邀请人复制的邀请码（其用户 id）时 */
    fun bindMasterIfNeed() {
        val clipboard = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val masterCode = clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.trim()
        if (masterCode.isNullOrEmpty() || !masterCode.all { it.isDigit() }) return
        viewModelScope.launch {
            BindMasterIfNeedHandler(withContext(Dispatchers.IO) { repository.bindMaster(masterCode) })
        }
    }

    /** 退出登录后重新登录：设备锁定在某个账号时直接恢复该账号 */
    fun queryLock() {
        request(null, 0, { repository.queryLock() }) { lock ->
            if (lock.locked && lock.lockKey.isNotEmpty()) {
                GlobalInstance.cookie = lock.lockKey
                lockKeyOf.value = AccessKey(lock.lockKey)
            }
        }
    }

    /** 开屏后台请求：假视频列表（预缓存首个视频）与用户状态 */
    fun startRequests() {
        fakeVideoCase(viewModelScope) {
            it.fold(PullFakeVideoErrorHandler(this), PullFakeVideoSuccessHandler())
        }
        requestStatus()
    }

    private fun <T> request(step: Int?, retry: Int, call: () -> Either<Exception, T>, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            var left = retry
            while (true) {
                val failure = withContext(Dispatchers.IO) { call() }.fold({ it }, { onSuccess(it) })
                if (failure !is Exception) return@launch
                handleError(failure)
                if (failure is ClientException && failure.code == 401) return@launch
                if (left-- <= 0) {
                    step?.let { progressOf.value = it }
                    return@launch
                }
                delay(RETRY_DELAY)
            }
        }
    }

    private companion object {
        const val RETRY_COUNT = 2
        const val RETRY_DELAY = 1000L
    }
}
