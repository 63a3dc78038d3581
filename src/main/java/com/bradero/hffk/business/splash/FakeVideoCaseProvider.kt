/*
 * Creates a fresh GetFakeVideoListUseCase backed by the shared CommonRepository instance on every
 * invocation.
 */
package com.bradero.hffk.business.splash

import app.domain.usecase.GetFakeVideoListUseCase
import com.bradero.hffk.common.repository.CommonRepository

object FakeVideoCaseProvider : () -> GetFakeVideoListUseCase {
    override fun invoke(): GetFakeVideoListUseCase = GetFakeVideoListUseCase(CommonRepository.Share.repository)
}
