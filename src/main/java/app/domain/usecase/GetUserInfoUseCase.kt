/*
 * Use case that loads the current User from the middle repository, ignoring its Unit parameter.
 */
package app.domain.usecase

import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.common.repository.MiddleRepository
import com.bradero.hffk.entity.User

class GetUserInfoUseCase(private val repository: MiddleRepository) :
    UseCase<User, Unit>() {

    override suspend fun run(params: Unit) = repository.getUserInfo()
}
