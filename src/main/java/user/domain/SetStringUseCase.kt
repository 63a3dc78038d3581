/*
 * Use case whose run takes a String and returns Either an Exception or Unit.
 */
package user.domain

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase

class SetStringUseCase :
    UseCase<Unit, String>() {

    override suspend fun run(params: String): Either<Exception, Unit> {
        TODO("Not yet implemented")
    }

}
