package usecase

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.business.invite.InviteRepository

class BindMasterUseCase(private val repository: InviteRepository) : UseCase<Any, String>() {
    override suspend fun run(params: String): Either<Exception, Any> = repository.bindMaster(params)
}
