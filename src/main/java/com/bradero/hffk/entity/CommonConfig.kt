/*
 * Holds app settings as a parcelable bean: timeouts, ad display switches and skip counts, channel
 * lists, and agreement, permission and check-strategy entries, with constructor defaults for any
 * value not supplied. adConf picks which ad configuration callers get, falling back to a lazily
 * built test configuration only in test or no-ad builds. save passes the whole instance to
 * GlobalInstance for storage.
 */
package com.bradero.hffk.entity

import android.os.Parcelable
import com.mivono.data_core.model.BaseBean
import com.bradero.hffk.config.ProConfigs
import com.bradero.hffk.global.GlobalInstance
import decoder.StringDecoder
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * testAd is skipped when parceling and its delegate is transient, so it is not written out with
 * the other fields.
 */
@Parcelize
data class CommonConfig(
        var hotTime: Long = 150,
        var splashAdTimeOut: Long = 5200,
        var marketReview: Boolean = false,
        var insertSkipTimes: Int = 0,
        var showInsertAd: Boolean = true,
        var showStaticAd: Boolean = true,
        var staticSkipTimes: Int = 0,
        var maxAdTimes: Int = 500,
        var videoTimeout: Long = 5000L,
        var largeImageSkip: Int = 0,
        var showLargeImage: Boolean = false,

        var channels: ArrayList<String>? = null,

        var agreements: ArrayList<ChannelConf>? = null,
        var ysdk: ArrayList<ChannelConf>? = null,
        var androidAdConf: AndroidAdConf? = null,

        var onlineReport: Boolean = false,

        var newCheckStrategy: ArrayList<ChannelConf>? = null,

        var permissions: ArrayList<PermissionConf>? = null,

        var oaidCert: String? = null,

        var protocolCompany: String? = null

) : BaseBean(), Parcelable {
    // Fallback ad config used in test or no-ad builds when none is configured
    @IgnoredOnParcel
    @delegate:Transient
    val testAd by lazy { AndroidAdConf(
            1001179, 1001176, 1001180,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            1001178,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            1001177, 1001174, 1001175, null,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ) }

    /**
     * Returns null only when androidAdConf is unset and neither ProConfigs flag is on, so callers
     * must handle null.
     */
    fun adConf(): AndroidAdConf? {
        return if (androidAdConf != null) {
            androidAdConf
        } else {
            if (ProConfigs.isTestEnv || ProConfigs.isNoAd) {
                testAd
            } else {
                null
            }
        }
    }

    fun save() {
        GlobalInstance.configInertOrUpdateCase(this)
    }
}
