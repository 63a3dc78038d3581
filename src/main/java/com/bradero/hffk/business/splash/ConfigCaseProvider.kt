/*
 * Builds a new CommonConfigUseCase on the shared CommonRepository each time it is invoked.
 */
package com.bradero.hffk.business.splash

import app.domain.usecase.CommonConfigUseCase
import com.bradero.hffk.common.repository.CommonRepository

object ConfigCaseProvider : () -> CommonConfigUseCase {
    override fun invoke(): CommonConfigUseCase = CommonConfigUseCase(CommonRepository.Share.repository)
}
