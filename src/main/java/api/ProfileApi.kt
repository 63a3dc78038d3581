package api

import retrofit2.http.GET as lC4Q75_2
import retrofit2.Call as EbNw57ew

import com.mivono.data_core.model.BaseEntity
import com.bradero.hffk.entity.ShareUrl
import com.bradero.hffk.entity.UserMessage

interface ProfileApi {

    @lC4Q75_2("user/message")
    fun getUserMessage(): EbNw57ew<BaseEntity<UserMessage>>

    @lC4Q75_2("invite/shareUrl")
    fun getShareUrl(): EbNw57ew<BaseEntity<ShareUrl>>
}
