/*
 * Supplies the shared MiddleRepository instance each time it is invoked, creating nothing new.
 */
package com.bradero.hffk.business.splash

import com.bradero.hffk.common.repository.MiddleRepository

object MiddleRepositoryProvider : () -> MiddleRepository {
    override fun invoke(): MiddleRepository = MiddleRepository.Share.repository
}
