/*
 * Fetches the share URL by passing straight to ProfileRepository.getShareUrl and returning its
 * error or ShareUrl unchanged.
 */
package usecase

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.business.profile.ProfileRepository
import com.bradero.hffk.entity.ShareUrl

class ShareUrlUseCase(
        internal val profileRepository: ProfileRepository
) : UseCase<ShareUrl, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, ShareUrl> {
        return profileRepository.getShareUrl()
    }
}
