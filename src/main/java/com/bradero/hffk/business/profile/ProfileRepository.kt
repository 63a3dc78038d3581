/*
 * Defines profile data access as Either results. The Network implementation checks connectivity
 * before each call and hands ProfileService calls to BaseRepository.request. Share exposes one
 * lazily created Network instance.
 */
package com.bradero.hffk.business.profile

import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.NetworkHandler
import com.mivono.data_core.repository.BaseRepository
import com.bradero.hffk.entity.ShareUrl
import com.bradero.hffk.entity.UserMessage

interface ProfileRepository : BaseRepository {

    fun getUserMessage(): Either<Exception, UserMessage>

    fun getShareUrl(): Either<Exception, ShareUrl>

    class Network : ProfileRepository {

        // Offline calls return Left(NetworkException) without touching ProfileService. Online
        // calls pass an identity mapper and UserMessage(null) as the default value.
        override fun getUserMessage() =
            when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> request(ProfileService.getUserMessage(), { it }, UserMessage(null))
                false -> Either.Left(NetworkException())
            }

        override fun getShareUrl() =
            when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> request(ProfileService.getShareUrl(), { it }, ShareUrl())
                false -> Either.Left(NetworkException())
            }
    }

    object Share {
        /**
         * Created on first access and then reused, so all callers share one Network instance.
         */
        val repository: ProfileRepository by lazy { Network() }
    }
}
