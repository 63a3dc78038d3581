package inviteusecase

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.business.invite.InviteRepository
import com.bradero.hffk.entity.InviteDataModel

class InviteDataUseCase(private val repository: InviteRepository) : UseCase<InviteDataModel, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, InviteDataModel> = repository.pageData()
}
