package usecase

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.business.invite.InviteRepository
import com.bradero.hffk.entity.FriendsModel

class FriendsUseCase(private val repository: InviteRepository) : UseCase<FriendsModel, HashMap<String, Any>>() {
    override suspend fun run(params: HashMap<String, Any>): Either<Exception, FriendsModel> =
        repository.listFirstFriends(params)
}
