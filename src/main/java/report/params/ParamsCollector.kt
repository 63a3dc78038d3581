/*
 * Builds a map of device, account, configuration and display values for reporting. Each put method
 * writes one entry into the shared params map and returns the same collector, so calls can be
 * chained, and collectAll runs the whole chain in a fixed order. Each built-in key comes from
 * StringDecoder.decode. If two decoded keys are equal, the later write replaces the earlier one.
 */
package report.params

import channel.ChannelInfo
import decoder.StringDecoder
import com.mivono.common.AlienScreeUtils
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.mivono.extension.view.density
import com.bradero.hffk.application.App
import com.bradero.hffk.config.ProConfigs
import com.bradero.hffk.global.GlobalInstance
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.AppActivityObserver

class ParamsCollector {

    @JvmField
    val params = HashMap<String, Any?>()

    /**
     * 收集计算后的屏幕高度、其中  (1334/ 屏幕的密度) 是计算虚拟像素（vx）的。
     */
    fun putScreenHeight() = apply {
        // The value depends on whether AppActivityObserver currently holds a Cocos activity. With
        // none, the navigation bar height taken from the App context is stored instead.
        val cocosActivity = AppActivityObserver.cocosActivity
        if (cocosActivity != null) {
            // Gives a scale factor from the screen density; for example, at density 2.0 this is
            // 1334 / 2.0 = 667f.
            val vzDpHeight = 1334f / density()
            val screeHeightPx = AlienScreeUtils.getHeightPx(cocosActivity)
            // Multiplies the pixel height by the factor and truncates the result to Int; for
            // example, 2000 px × 667f gives 1334000.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (screeHeightPx * vzDpHeight).toInt())
        } else {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AlienScreeUtils.getNavigationBarHeight(App.instance))
        }
    }


    fun putMinVersion() = apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ProConfigs.minVersion)
    }

    /**
     * Every other method writes through here. An existing key is replaced, and a null value is
     * kept as an entry rather than dropped.
     */
    fun put(key: String, value: Any?) = apply { params[key] = value }

    /**
     * 手机机型
     */
    fun putDeviceModel() = apply { put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.model) }


    /**
     * Reads a string from the shared MMKV store, falling back to an empty string when the stored
     * key is absent.
     */
    fun putStoredString() = apply {
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        )
    }

    /**
     * 收集设备ID
     */
    fun putDeviceId() = apply { put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.deviceId) }


    fun putDeviceRegion() = apply { put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.region) }


    /**
     * The value stored is GlobalInstance.token, read at call time.
     */
    fun putUserId() = apply { put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), GlobalInstance.token) }


    /**
     * 机型
     */
    fun putModel() = apply { put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), android.os.Build.MODEL.replace(" ", "")) }

    /**
     * The value is read from ChannelInfo each time this is called.
     */
    fun putChannelId() = apply { put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ChannelInfo.channelId) }

    /**
     * Both key and value come from StringDecoder.decode, with no device or user input.
     */
    fun putPlatform() = apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun putBuildInfo() = apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 手机SDK版本
     */
    fun putSdkVersion() = apply { put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), android.os.Build.VERSION.SDK_INT) }

    /**
     * 手机Android版本
     */
    fun putOsVersion() = apply { put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), android.os.Build.VERSION.RELEASE) }

    /**
     * 手机厂商
     */
    fun putManufacturer() = apply { put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), android.os.Build.MANUFACTURER) }


    /**
     * Stores GlobalInstance.cookie as it is at call time.
     */
    fun putAccessKey() = apply { put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), GlobalInstance.cookie) }

    fun putDeviceBrand() = apply { put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.brand) }

    fun putDeviceNetwork() = apply { put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.network) }

    fun putConstant() = apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * When GlobalInstance.user is null, the entry is still written, with a null value.
     */
    fun putUserAvatar() = apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), GlobalInstance.user?.photoUrl)
    }

    /**
     * Calls each of the twenty putX helpers once and then adds one-off entries. The one-off
     * entries come later, so they win on any equal decoded key. ProConfigs.minVersion is written
     * both by putMinVersion and again further down.
     */
    fun collectAll(): ParamsCollector {
        putDeviceBrand()
            .putStoredString()
            .putDeviceId()
            .putSdkVersion()
            .putDeviceModel()
            .putManufacturer()
            .putModel()
            .putDeviceRegion()
            .putPlatform()
            .putDeviceNetwork()
            .putConstant()
            .putOsVersion()
            .putAccessKey()
            .putUserId()
            .putProMode()
            .putBuildInfo()
            .putMinVersion()
            .putScreenHeight()
            .putUserAvatar()
            .putChannelId()
            .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), GlobalInstance.isUserIncomplete())
            .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true))
            .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true))
            .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ProConfigs.maxVersion)
            .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ProConfigs.minVersion)
            .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (!GlobalInstance.needsAuth()) 1 else 0)
            .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), GlobalInstance.commonConfig?.showStaticAd)
            .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), GlobalInstance.commonConfig?.staticSkipTimes)
            .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 572)
            .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AppActivity.getDspModel())
            .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), App.isLogEnabled)
            .apply {
                // Inside apply, put resolves to this collector, so these writes land in the same
                // map. The first copies one value looked up in Common.headers.
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())])
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), GlobalInstance.isNewCheckStrategyChannel())
                // Each boolean on this line and the next two is true only when App.isLogEnabled is
                // also true.
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), GlobalInstance.isDeviceModelMatch() && App.isLogEnabled)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), GlobalInstance.isDeviceModelMatch() && App.isLogEnabled)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), GlobalInstance.isYsdkChannel() && App.isLogEnabled)
            }

        // Returns the same collector so a caller can chain getParams.
        return this
    }

    /**
     * Chooses between two decoded values by ProConfigs.isTestEnv, which is read each time this
     * runs.
     */
    fun putProMode() = apply {
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            if (ProConfigs.isTestEnv) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Returns params itself, not a copy, typed as a read-only Map.
     */
    fun getParams(): Map<String, Any?> {
        return params
    }
}
