/*
 * A use case that asks CommonRepository whether real-name information is needed, passing the
 * caller's string map.
 */
package app.domain.usecase

import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.common.repository.CommonRepository
import com.bradero.hffk.entity.ShowRealName

class RealNameUseCase(private val repository: CommonRepository) : UseCase<ShowRealName, HashMap<String, String?>>() {

    /**
     * Null values become empty strings, and the result is copied into a HashMap<String, Any> to
     * match the repository's parameter type.
     */
    override suspend fun run(params: HashMap<String, String?>) =
        repository.queryInfNeedRealName(HashMap<String, Any>(params.mapValues { it.value ?: "" }))
}
