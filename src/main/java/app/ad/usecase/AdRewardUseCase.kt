/*
 * Passes the report params straight to the ad repository's videoReport and returns its result,
 * either an Exception or the earned AdReward.
 */
package app.ad.usecase

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.entity.AdReward
import com.bradero.hffk.helper.ad.report.AdRepository

class AdRewardUseCase(private val repository: AdRepository) :
    UseCase<AdReward, AdRepository.VideoReportParams>() {

    override suspend fun run(params: AdRepository.VideoReportParams): Either<Exception, AdReward> =
        repository.videoReport(params)
}
