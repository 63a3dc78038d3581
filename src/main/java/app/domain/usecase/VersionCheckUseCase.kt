/*
 * A use case with no input that asks CommonRepository for the version check and returns the result
 * unchanged.
 */
package app.domain.usecase

import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.common.repository.CommonRepository
import com.bradero.hffk.entity.VersionCheckEntity

class VersionCheckUseCase(private val repository: CommonRepository) : UseCase<VersionCheckEntity, Unit>() {

    override suspend fun run(params: Unit) = repository.checkVersion()
}
