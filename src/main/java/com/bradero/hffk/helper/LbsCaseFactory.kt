package com.bradero.hffk.helper

import app.domain.usecase.CheckStatusUseCase
import com.bradero.hffk.common.repository.MiddleRepository

object LbsCaseFactory : () -> CheckStatusUseCase {

    override fun invoke(): CheckStatusUseCase {
        return CheckStatusUseCase(
            MiddleRepository.Share.repository
        )
    }
}
