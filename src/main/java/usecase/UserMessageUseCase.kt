/*
 * Loads the user message by passing straight to ProfileRepository.getUserMessage, ignoring the
 * Unit parameter and returning its error or UserMessage as is.
 */
package usecase

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.business.profile.ProfileRepository
import com.bradero.hffk.entity.UserMessage

class UserMessageUseCase(
        internal val profileRepository: ProfileRepository
) : UseCase<UserMessage, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, UserMessage> {
        return profileRepository.getUserMessage()
    }
}
