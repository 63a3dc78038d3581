/*
 * Passes the report map to MiddleRepository.report unchanged, null values included, and returns
 * its result.
 */
package app.domain.usecase

import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.common.repository.MiddleRepository

class SecurityReportUseCase(private val repository: MiddleRepository) : UseCase<Any, HashMap<String, Any?>>() {

    override suspend fun run(params: HashMap<String, Any?>) = repository.report(params)
}
