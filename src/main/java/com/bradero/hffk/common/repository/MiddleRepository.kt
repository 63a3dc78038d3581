package com.bradero.hffk.common.repository

import app.security.RequestSigner
import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.NetworkHandler
import com.mivono.data_core.repository.BaseRepository
import com.mivono.device.DeviceInfo
import com.bradero.hffk.business.invite.InviteService
import com.bradero.hffk.common.service.MiddleApi
import com.bradero.hffk.entity.AccessKey
import com.bradero.hffk.entity.LockResult
import com.bradero.hffk.entity.User
import com.bradero.hffk.helper.RetrofitHelper

interface MiddleRepository : BaseRepository {

    /** 匿名用户的访问密钥 */
    fun getAccessKey(): Either<Exception, AccessKey>

    /** 微信授权码绑定（登录） */
    fun bindWechat(code: String): Either<Exception, AccessKey>

    fun getSwitch(): Either<Exception, Boolean>

    fun getStatus(): Either<Exception, Boolean>

    /** 本设备锁定的（已绑定微信的）账号 */
    fun queryLock(): Either<Exception, LockResult>

    fun bindMaster(masterCode: String?): Either<Exception, Any>

    /** 位置上报 */
    fun uploadLbs(map: HashMap<String, Any?>): Either<Exception, Any>

    fun report(map: HashMap<String, Any?>): Either<Exception, Any>

    fun unregister(): Either<Exception, Any>

    fun getUserInfo(): Either<Exception, User>

    object Share {
        val repository: MiddleRepository by lazy { Network() }
    }

    class Network : MiddleRepository {
        private val api: MiddleApi by lazy { RetrofitHelper.getDataRetrofit().create(MiddleApi::class.java) }

        private fun <R> call(block: () -> Either<Exception, R>): Either<Exception, R> =
            if (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) block() else Either.Left(NetworkException())

        override fun getAccessKey() = call { request(api.accessKey(DeviceInfo.identifier()), { it }, AccessKey()) }

        override fun bindWechat(code: String) = call { request(api.bindWechat(code), { it }, AccessKey()) }

        override fun getSwitch() = call { request(api.switch(), { it }, false) }

        override fun getStatus() = call { request(api.status(), { it }, false) }

        override fun queryLock() = call { request(api.queryLock(DeviceInfo.identifier()), { it }, LockResult()) }

        override fun bindMaster(masterCode: String?) =
            call { request(InviteService.bindMaster(masterCode, RequestSigner.generateToken()), { it }, Any()) }

        override fun uploadLbs(map: HashMap<String, Any?>) = call { request(api.uploadLbs(map), { it }, Any()) }

        override fun report(map: HashMap<String, Any?>) = call { request(api.report(map), { it }, Any()) }

        override fun unregister() = call { request(api.unregister(), { it }, Any()) }

        override fun getUserInfo() = call { request(api.userInfo(), { it }, User()) }
    }
}
