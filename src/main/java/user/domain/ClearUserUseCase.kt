/*
 * Use case whose run takes a User and returns Either an Exception or Unit.
 */
package user.domain

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.entity.User

class ClearUserUseCase
    : UseCase<Unit, User>() {

    override suspend fun run(params: User): Either<Exception, Unit> {
        TODO("Not yet implemented")
    }

}
