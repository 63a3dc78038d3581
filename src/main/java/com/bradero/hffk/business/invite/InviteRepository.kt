/*
 * Defines the invite data operations and a network-backed implementation. Each Network method
 * first checks connectivity, then hands an InviteService call to the inherited request helper,
 * passing an identity mapper and an empty model as the default. When offline, it returns
 * Either.Left(NetworkException) without building a call. Share holds one lazily created Network
 * instance, which callers obtain through getRepository.
 */
package com.bradero.hffk.business.invite

import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.NetworkHandler
import com.mivono.data_core.repository.BaseRepository
import com.bradero.hffk.entity.FriendsModel
import com.bradero.hffk.entity.InviteDataModel
import decoder.StringDecoder
import app.security.RequestSigner

interface InviteRepository :BaseRepository{
    fun pageData():Either<Exception, InviteDataModel>

    fun listFirstFriends(map: HashMap<String, Any>):Either<Exception,FriendsModel>

    fun bindMaster(masterCode:String):Either<Exception,Any>

    class Network : InviteRepository{
        override fun pageData(): Either<Exception, InviteDataModel> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> request(
                    InviteService.pageData(),
                    { it },
                    InviteDataModel()
                )
                false -> return Either.Left(NetworkException())
            }
        }
        override fun listFirstFriends(map: HashMap<String, Any>):Either<Exception,FriendsModel>{
            // The three paging values are read from the map by decoded keys and parsed through
            // toString().toInt(). A missing key therefore becomes the text "null", and it throws
            // NumberFormatException just as a non-numeric value does, before any connectivity
            // check.
            val pageIndex = map[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString().toInt()
            val pageSize = map[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString().toInt()
            val level = map[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString().toInt()
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> request(
                    InviteService.listFirstFriends(pageIndex, pageSize, level),
                    { it },
                    FriendsModel()
                )
                false -> return Either.Left(NetworkException())
            }
        }
        override fun bindMaster(masterCode: String): Either<Exception, Any> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> request(
                    InviteService.bindMaster(masterCode, RequestSigner.generateToken()),
                    { it },
                    Any()
                )
                false -> return Either.Left(NetworkException())
            }
        }
    }

    object Share {
         /**
          * Kotlin's lazy is synchronized by default, so concurrent first calls still share a
          * single Network.
          */
         private val repository : Lazy<Network> = lazy { Network() }
         fun getRepository(): Network = repository.value
     }
}
