/*
 * A use case with no input that calls MiddleRepository.unregister and returns its result.
 */
package app.domain.usecase

import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.common.repository.MiddleRepository

class UnregisterUseCase(private val repository: MiddleRepository) : UseCase<Any, Unit>() {

    override suspend fun run(params: Unit) = repository.unregister()
}
