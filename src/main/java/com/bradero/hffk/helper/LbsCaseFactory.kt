/*
 * Each call returns a new UploadLbsUseCase bound to the shared MiddleRepository.
 */
package com.bradero.hffk.helper

import app.domain.usecase.UploadLbsUseCase
import com.bradero.hffk.common.repository.MiddleRepository

object LbsCaseFactory : () -> UploadLbsUseCase {

    override fun invoke(): UploadLbsUseCase {
        return UploadLbsUseCase(
            MiddleRepository.Share.repository
        )
    }
}
