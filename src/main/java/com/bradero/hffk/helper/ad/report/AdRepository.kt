/*
 * Repository for ad video reward reports. Share holds one lazily created Network instance. Its
 * videoReport checks connectivity, then builds the AdApi call and hands it to the inherited
 * request helper.
 */
package com.bradero.hffk.helper.ad.report

import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.NetworkHandler
import com.mivono.data_core.repository.BaseRepository
import com.bradero.hffk.entity.AdReward

interface AdRepository : BaseRepository {

    object Share {
        val repository by lazy { AdRepository.Network() }
    }

    class Network : AdRepository {

        override fun videoReport(params: VideoReportParams): Either<Exception, AdReward> {
            // With no network, the call is never created and a NetworkException comes back as
            // Left.
            return if (NetworkHandler.isNetworkAvailable(BaseApplication.instance))
               request(
                    AdApi.AdService.fetchAdReward(params.sign, params.position),
                    { it }, AdReward())
            else Either.Left(NetworkException())
        }
    }

    fun videoReport(params: VideoReportParams): Either<Exception, AdReward>

    class VideoReportParams(val sign: String, val position: Int, taskId: Int? = null)
}
