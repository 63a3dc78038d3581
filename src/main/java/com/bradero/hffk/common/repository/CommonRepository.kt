/*
 * Declares the app's common backend calls as Either results and provides one network-backed
 * implementation, reached through a lazily created shared instance. Each call first asks
 * NetworkHandler, with the application instance, whether the network is available. Only then does
 * it build the CommonService call and pass it to the inherited request or requestFree helper,
 * along with an identity mapper and a freshly built entity. When offline, every method returns
 * Either.Left(NetworkException) without touching the service.
 */
package com.bradero.hffk.common.repository

import decoder.StringDecoder

import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.NetworkHandler
import com.mivono.data_core.repository.BaseRepository
import com.bradero.hffk.common.service.CommonApi
import com.bradero.hffk.config.ProConfigs
import com.bradero.hffk.entity.CommonConfig
import com.bradero.hffk.entity.FakeVideoList
import com.bradero.hffk.entity.Resp
import com.bradero.hffk.entity.ShowRealName
import com.bradero.hffk.entity.VersionCheckEntity

import java.util.HashMap

import okhttp3.RequestBody

interface CommonRepository : BaseRepository {

    fun getCommonConfigs(): Either<Exception, CommonConfig>

    /**
     * 获取是否需要填写真实姓名（渠道临时）
     */
    fun queryInfNeedRealName(map: HashMap<String, Any>): Either<Exception, ShowRealName>

    /**
     * 获取伪造的视频号列表
     */
    fun pullFakeVideo(): Either<Exception, FakeVideoList>

    /**
     * 向软件升级接口发起查询请求
     */
    fun checkVersion(): Either<Exception, VersionCheckEntity>

    /** 实名认证信息校验 **/
    fun verifiedIdCard(body: RequestBody): Either<Exception, Resp>

    object Share {
        // Kotlin's default lazy is synchronized, so the first reader creates the single Network
        // and every later read returns that same object; Network holds no state, so sharing it is
        // fine.
        val repository: CommonRepository by lazy { Network() }
    }

    class Network() : CommonRepository {
        override fun getCommonConfigs(): Either<Exception, CommonConfig> =
            when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> request(
                    CommonApi.CommonService.instance.getCommonConfig(),
                    { it },
                    CommonConfig()
                )
                else -> Either.Left(NetworkException())
            }

        /**
         * The map goes unchanged to getRealName, and a new ShowRealName(false) is built on each
         * call as request's third argument.
         */
        override fun queryInfNeedRealName(map: HashMap<String, Any>): Either<Exception, ShowRealName> =
            when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> request(
                    CommonApi.CommonService.instance.getRealName(map),
                    { it },
                    ShowRealName(false)
                )
                else -> Either.Left(NetworkException())
            }

        override fun pullFakeVideo(): Either<Exception, FakeVideoList> =
            when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> request(
                    CommonApi.CommonService.instance.getFakeVideoList(),
                    { it },
                    FakeVideoList()
                )
                else -> Either.Left(NetworkException())
            }

        override fun checkVersion(): Either<Exception, VersionCheckEntity> =
            when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> request(
                    CommonApi.CommonService.instance.checkVersion(),
                    { it },
                    VersionCheckEntity()
                )
                else -> Either.Left(NetworkException())
            }

        /**
         * Unlike the other methods, this one uses requestFree. Its service call takes a second
         * argument besides the body, made by joining two decoded strings: the first is chosen by
         * ProConfigs.isTestEnv, and the second is appended in both environments.
         */
        override fun verifiedIdCard(body: RequestBody): Either<Exception, Resp> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> requestFree(
                    CommonApi.CommonService.instance.submitBody(
                        body, (if (ProConfigs.isTestEnv) StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) else StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )) + StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    ), { it }, Resp("", false)
                )
                else -> Either.Left(NetworkException())
            }
        }
    }
}
