/*
 * Keeps the session in one place. Reading user returns an in-memory copy, while setting it also
 * writes or deletes the stored row. cookie reads and writes MMKV on every access, so needsAuth and
 * the Retrofit interceptor always see the latest value. The channel checks compare
 * DeviceInfo.channel() with lists from commonConfig. Until onCreate has loaded a config, and while
 * user is unset, those checks answer false or treat the user as incomplete.
 */
package com.bradero.hffk.global

import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bradero.hffk.config.ProConfigs
import com.bradero.hffk.entity.AccessKey
import com.bradero.hffk.entity.ChannelConf
import com.bradero.hffk.entity.CommonConfig
import com.bradero.hffk.entity.User
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import user.domain.AppEntitiesRepository

/**
 * The session: the user, the access key (cookie) and the server's config. The user and the config are kept in the
 * database, the access key in MMKV, so they survive a restart; [onCreate] loads them back.
 */
object GlobalInstance : DefaultLifecycleObserver {
    val configInertOrUpdateCase = ConfigInertOrUpdateCase()
    private val userInertOrUpdateCase = UserInertOrUpdateCase()
    private val userDeleteCase = UserDeleteCase()

    private var savedUser: User? = null

    var user: User?
        get() = savedUser
        set(value) {
            savedUser = value
            // Null deletes the stored user, keyed by the class name, so the next start has nothing
            // to reload. Any other value is inserted or updated.
            if (value != null) userInertOrUpdateCase(value) else userDeleteCase(User::class.java.name)
        }

    /**
     * Kept only in memory here: onCreate fills it from the database, and setting it does not store
     * it.
     */
    var commonConfig: CommonConfig? = null

    var cookie: String?
        get() = CoreMMKV.mmkv.decodeString(AccessKey::class.java.name)
        set(value) {
            // Keyed by AccessKey's class name, the same key the getter reads.
            CoreMMKV.mmkv.encode(AccessKey::class.java.name, value)
        }

    /** The user id. */
    @get:JvmName("currentToken")
    val token: String? get() = user?.id?.toString()

    /** Start-up: the session is what was stored. */
    override fun onCreate(owner: LifecycleOwner) {
        // Both fields are cleared first because the query callbacks below only fill a field that
        // is still null. If a value is set before a callback arrives, it wins over the stored one.
        savedUser = null
        commonConfig = null
        // The first fold branch ignores a failed query, so the user stays null.
        UserQueryCase(AppEntitiesRepository())(User::class.java.name) { it.fold({}) { u -> u.also { savedUser = savedUser ?: it } } }
        ConfigQueryCase(AppEntitiesRepository())(CommonConfig::class.java.name) {
            it.fold({}) { c -> c.also { commonConfig = commonConfig ?: it } }
        }
    }

    fun logout() {
        // Goes through the user setter, so the stored user row is deleted as well.
        user = null
        cookie = null
    }

    /**
     * Gives an empty string when there is no user or no id, for callers that need a non-null
     * value.
     */
    fun getToken(): String = token ?: ""

    /** No access key yet: the ads and the user's services wait for it. */
    fun needsAuth() = cookie.isNullOrEmpty()

    /** No user, or an anonymous one (not signed in with WeChat). */
    fun isUserIncomplete() = user?.isAnonymous != false

    fun isAdDisabled() = needsAuth() || ProConfigs.isNoAd

    // Channel lists of the server's config that name this app's channel.
    private fun channelListed(list: List<ChannelConf>?) =
        list?.any { it.channel.split(",").contains(DeviceInfo.channel()) } == true

    /**
     * Each entry's channel is split on commas and compared whole. For example, "a,b" matches
     * channel b but not "bb". A null config or list gives false.
     */
    fun isNewCheckStrategyChannel() = channelListed(commonConfig?.newCheckStrategy)

    fun isYsdkChannel() = channelListed(commonConfig?.ysdk)

    fun isAuthEnabled() = channelListed(commonConfig?.agreements)

    /**
     * Unlike the three checks above, channels is matched with contains and no comma split. A
     * missing config means the app does not block.
     */
    fun shouldBlock() = commonConfig?.channels?.contains(DeviceInfo.channel()) == true

    // Device black lists: their models and vendors were hidden strings, so the tables stay empty.
    private val deviceModels = emptyList<String>()
    private val vendors = emptyList<String>()

    fun isDeviceModelMatch() = Build.MODEL in deviceModels
    val isVendorMatch get() = Build.MANUFACTURER in vendors
}
