/*
 * Sends a request body that the caller has already built to CommonRepository.verifiedIdCard and
 * returns its Resp.
 */
package app.domain.usecase

import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.common.repository.CommonRepository
import com.bradero.hffk.entity.Resp
import okhttp3.RequestBody

class VerifyIdCardUseCase(private val repository: CommonRepository) : UseCase<Resp, RequestBody>() {

    override suspend fun run(params: RequestBody) = repository.verifiedIdCard(params)
}
