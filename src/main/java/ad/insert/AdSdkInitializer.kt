/*
 * Sets up the ad SDK held by AppContextHolder and maps ad style codes to view classes. initSdk
 * stops early when GlobalInstance.needsAuth() is true. Otherwise it picks a matching permission
 * config, chooses an auth controller from it, initializes the holder, stores a UserProperty, and
 * then starts each ad platform whose app id is configured. updateUserInfo and initIfNotReady both
 * fall back to initSdk, and isReady reports whether the holder has both a context and a user
 * property. getHandler wraps createHandler and warns the user when the style is unknown.
 */
package ad.insert

import adlog.AdLog
import ads.nativead.AdViewBase
import ads.nativead.DrawAdView
import ads.nativead.NativeAdView
import ads.nativead.NativeAdView2
import ads.nativead.TemplateAdView
import adsdk.AppContextHolder
import app.network.AppUtils
import com.bytedance.sdk.openadsdk.LocationProvider
import com.bytedance.sdk.openadsdk.TTLocation
import com.coohua.adsdkgroup.hit.UserProperty
import com.coohua.adsdkgroup.model.AdAuthCustomerController
import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.mivono.utils.ThreadUtils
import com.mivono.utils.Toast
import com.bradero.hffk.application.App
import com.bradero.hffk.config.ProConfigs
import com.bradero.hffk.entity.PermissionConf
import com.bradero.hffk.global.GlobalInstance
import com.bradero.hffk.security.BytedanceSecurity
import com.tencent.bugly.crashreport.CrashReport
import location.LocationHelper
import logging.Logger
import logutil.LogUtils
import decoder.StringDecoder

/**
 * 广告 SDK 初始化辅助类。
 */
object AdSdkInitializer {

    /**
     * 初始化广告 SDK，设置 [UserProperty] 以及各平台 AppId。
     *
     * @param isColdBoot 是否冷启动
     * @param source 调用来源，用于日志
     */
    fun initSdk(isColdBoot: Boolean = true, source: String) {
        if (GlobalInstance.needsAuth()) return

        LogUtils.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + source)

        // True only when the config's channel list contains the current channel; a missing config
        // or list gives false.
        val channelEnabled = (GlobalInstance.commonConfig?.channels?.contains(DeviceInfo.channel()) == true)
        val isPersonalizedAd = true

        // 分三轮查找与当前渠道和版本匹配的权限配置
        var permissionInfo: PermissionConf? = null
        // If the config or its permissions list is null, no lookup runs and permissionInfo stays
        // null. Each pass keeps the first entry it matches, and a later pass runs only if the
        // earlier ones found nothing.
        GlobalInstance.commonConfig?.permissions?.let { permissions ->
            for (permission in permissions) {
                // The channel field is treated as a comma-separated list. For example, "a,b"
                // matches channel "b" exactly, not by prefix.
                val channels = permission.channel.split(",")
                // A version check passes unless compareVersions returns -1, so results of 0 and 1
                // both pass.
                if (channels.contains(DeviceInfo.channel()) &&
                    AppUtils.compareVersions(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        permission.version
                    ) != -1
                ) {
                    permissionInfo = permission
                    break
                }
            }

            if (permissionInfo == null) {
                for (permission in permissions) {
                    // The second pass needs an exact channel value plus a prefix match on the
                    // device channel. The third pass drops the prefix condition.
                    if (permission.channel == StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                        DeviceInfo.channel().startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
                        AppUtils.compareVersions(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            permission.version
                        ) != -1
                    ) {
                        permissionInfo = permission
                        break
                    }
                }
            }

            if (permissionInfo == null) {
                for (permission in permissions) {
                    if (permission.channel == StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                        AppUtils.compareVersions(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            permission.version
                        ) != -1
                    ) {
                        permissionInfo = permission
                        break
                    }
                }
            }
        }

        // The stored value under the decoded key wins. If nothing is stored, the value from
        // Common.headers is used, and if that is absent too, an empty string.
        val oaid = CoreMMKV.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())]?.toString() ?: ""
        )
        // A failure anywhere in this block is printed and reported to Bugly but not rethrown. The
        // platform init below still runs, and isReady may stay false, so initIfNotReady would try
        // again.
        try {
            // 满足条件时使用同时提供设备信息的授权控制器
            val authController: AdAuthCustomerController =
                if (GlobalInstance.isDeviceModelMatch() || (permissionInfo != null && App.isLogEnabled)) {
                    // The permissionInfo branch also needs App.isLogEnabled; a matched config
                    // alone still falls through to OaidAuthController.
                    PrivacyAuthController(oaid)
                } else {
                    OaidAuthController(oaid)
                }
            // The context has to be set here before the user property, because isReady needs both.
            AppContextHolder.getInstance().init(
                App.instance.applicationContext,
                App.instance,
                GlobalInstance.cookie,
                ProConfigs.getMaxVersion(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                channelEnabled,
                isPersonalizedAd,
                authController
            )
            AppContextHolder.getInstance().setDebugMode(ProConfigs.isTestEnv())
            // Ad logging is on in the test environment even when isAdLog is off.
            AdLog.isAdLog = ProConfigs.isAdLog() || ProConfigs.isTestEnv()

            AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GlobalInstance.getToken())
            // The user id is the token parsed as a Long: "123" gives 123, and a token like "abc"
            // gives 0. The location passed here is fixed at 0.0, 0.0.
            val mUserProperty = UserProperty.Builder()
                .setAppid(ProConfigs.getMaxVersion())
                .setOaid(oaid)
                .setMac_Address(DeviceInfo.getMacAddress())
                .setUserid(GlobalInstance.getToken().toLongOrNull() ?: 0L)
                .setActiveChannel(DeviceInfo.channel())
                .setAnonymous(GlobalInstance.isUserIncomplete())
                .setFilterRegion(false)
                .setIsColdBoot(isColdBoot)
                .setVestPackge(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .setProduct(StringDecoder.decode(byteArrayOf(), byteArrayOf(9, 18, 45, 80, -28, 55, -48, -55)))
                .setLocation(arrayOf(0.0, 0.0))
                .build()
            AppContextHolder.getInstance().setUserProperty(mUserProperty)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e))
        }

        // 补充初始化各平台 AppId
        try {
            // Each platform is started only when its app id is non-null. An exception in one skips
            // the platforms after it, since all three share this try block.
            GlobalInstance.commonConfig?.adConf()?.gdtAppId?.let { gdtAppId ->
                LogUtils.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                AppContextHolder.getInstance().initGdt(gdtAppId)
            }
            GlobalInstance.commonConfig?.adConf()?.ksAppId?.let { ksAppId ->
                LogUtils.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                AppContextHolder.getInstance().initKs(ksAppId)
            }
            GlobalInstance.commonConfig?.adConf()?.ttAppId?.let { appId ->
                LogUtils.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The success result is ignored; a failure is only logged.
                AppContextHolder.getInstance().initTt(appId, object : InitCallback {
                    override fun onResult(success: Boolean) {}
                    override fun onFailed(error: String) {
                        LogUtils.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                })
                // 穿山甲安全模块
                BytedanceSecurity.registerCallback()
                // The security module is started only when a TT app id is present. Its callback is
                // registered before initialize runs.
                BytedanceSecurity.initialize(BaseApplication.instance)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(
                RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e),
                ThreadUtils.mainThread
            )
        }

        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 更新用户信息；尚未设置用户属性时转为 [initSdk]。
     */
    fun updateUserInfo(source: String) {
        // The same auth gate as initSdk, so no user data is pushed while auth is needed.
        if (GlobalInstance.needsAuth()) return

        try {
            val property = AppContextHolder.getInstance().getUserProperty()
            // Without a stored property the SDK is treated as uninitialized, so a full cold-boot
            // initSdk runs instead of an update.
            if (property == null) {
                initSdk(true, source)
                return
            }
            // Only the user id and the cookie are refreshed; the other property fields keep their
            // initial values. Exceptions here are printed but not reported to Bugly.
            property.setUserid(GlobalInstance.getToken().toLongOrNull() ?: 0L)
            AppContextHolder.getInstance().setUserProperty(property)
            AppContextHolder.getInstance().updateCookie(GlobalInstance.cookie)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 未就绪时才触发一次 [initSdk]，避免重复初始化。
     */
    fun initIfNotReady(isColdBoot: Boolean, source: String) {
        LogUtils.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + source)
        // Runs initSdk only when the context or the user property is still missing. Once both
        // exist, repeated calls do nothing beyond logging.
        if (!isReady()) {
            initSdk(isColdBoot, source)
        }
    }

    /** SDK 上下文与用户属性均已设置时返回 true。 */
    fun isReady(): Boolean {
        val sdkContext = AppContextHolder.getInstance().getContext()
        val userProperty = AppContextHolder.getInstance().getUserProperty()
        return sdkContext != null && userProperty != null
    }

    /**
     * 按广告样式取对应展示器，样式未知时提示并记录日志。
     */
    fun getHandler(style: Int, isStreamAudit: Boolean): AdViewBase? {
        val handler = createHandler(style, isStreamAudit)
        // An unknown style shows a toast and logs, then still returns null, so callers must handle
        // null.
        if (handler == null) {
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        return handler
    }

    /** 按广告样式创建展示器，未知样式返回 null。 */
    fun createHandler(style: Int, isStreamAudit: Boolean): AdViewBase? {
        // Style 1 gives NativeAdView2 when isStreamAudit is true and NativeAdView otherwise. Style
        // 2 gives DrawAdView and style 3 TemplateAdView; any other value, such as 4, gives null.
        return when (style) {
            1 -> if (isStreamAudit) NativeAdView2() else NativeAdView()
            2 -> DrawAdView()
            3 -> TemplateAdView()
            else -> null
        }
    }

    /**
     * 仅提供 oaid 的授权控制器。
     */
    class OaidAuthController(private val oaid: String?) : AdAuthCustomerController() {
        /**
         * Only the OAID is overridden; every other value comes from AdAuthCustomerController's
         * defaults.
         */
        override fun getDevOaid(): String? = oaid
    }

    /**
     * 提供 imei、mac、oaid 与位置，并关闭各项权限使用的授权控制器。
     */
    class PrivacyAuthController(private val oaid: String?) : AdAuthCustomerController() {
        override fun getDevImei(): String = DeviceInfo.getImei()
        override fun getMacAddress(): String = DeviceInfo.getMacAddress()

        override fun getDevOaid(): String? = oaid

        override fun alist(): Boolean = false
        /**
         * Hands over live coordinates from LocationHelper even though isCanUseLocation returns
         * false.
         */
        override fun getTTLocation(): LocationProvider =
            TTLocation(LocationHelper.getLatitude(), LocationHelper.getLongitude())
        /**
         * All four permission checks return false, so these states are reported as unusable, while
         * IMEI, MAC and OAID are still supplied directly.
         */
        override fun isCanUsePhoneState(): Boolean = false
        override fun isCanUseWifiState(): Boolean = false
        override fun isCanUseWriteExternal(): Boolean = false
        override fun isCanUseLocation(): Boolean = false
    }
}
