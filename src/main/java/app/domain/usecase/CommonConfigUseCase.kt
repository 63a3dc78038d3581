/*
 * A use case with no input that returns CommonRepository's common configs unchanged.
 */
package app.domain.usecase

import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.common.repository.CommonRepository
import com.bradero.hffk.entity.CommonConfig

class CommonConfigUseCase(private val repository: CommonRepository) : UseCase<CommonConfig, Unit>() {

    override suspend fun run(params: Unit) = repository.getCommonConfigs()
}
