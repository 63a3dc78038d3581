/*
 * Use case that fetches a FakeVideoList by delegating to the common repository's pullFakeVideo,
 * with no real parameters.
 */
package app.domain.usecase

import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.common.repository.CommonRepository
import com.bradero.hffk.entity.FakeVideoList

class GetFakeVideoListUseCase(private val repository: CommonRepository) :
    UseCase<FakeVideoList, Unit>() {

    override suspend fun run(params: Unit) = repository.pullFakeVideo()
}
