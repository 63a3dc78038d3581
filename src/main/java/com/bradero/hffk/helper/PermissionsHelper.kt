/*
 * Runs app startup around runtime permissions. It restores a stored cookie into the shared request
 * headers and parameters. It asks for permissions from a fixed set, or from a server-supplied
 * PermissionConf matched by channel and version. Once permissions are resolved, it starts the
 * analytics SDK, location tracking and device-info loading. initialize and initAnalytics each
 * check a flag before and after taking their own ReentrantLock, so their setup runs once even with
 * concurrent callers. Location updates come back through the LocationTracker.Listener callback,
 * which at most once per calendar day, and only while a cookie exists, pushes the city code out
 * and uploads the location.
 */
package com.bradero.hffk.helper

import app.domain.usecase.UploadLbsUseCase
import app.network.AppUtils
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.mivono.base.call.DCall
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.hjq.permissions.XXPermissions
import com.bradero.hffk.application.App
import com.bradero.hffk.config.ProConfigs
import com.bradero.hffk.entity.CityCode
import com.bradero.hffk.entity.Permission
import com.bradero.hffk.entity.PermissionConf
import com.bradero.hffk.global.GlobalInstance
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.crashreport.CrashReport
import decoder.StringDecoder
import adsdk.AppContextHolder
import permissions.PermissionChecker
import location.LocationHelper
import kotlinx.coroutines.GlobalScope
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import location.LocationTracker
import channel.ChannelHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * A singleton object that initWithPermissions registers with LocationTracker, so onLocationUpdate
 * is delivered to this shared instance.
 */
object PermissionsHelper:LocationTracker.Listener {
    /**
     * Guards only initAnalytics; initialize uses loadLock, so the two setups never block each
     * other.
     */
    private val initLock = ReentrantLock()

    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    val instance: PermissionsHelper
        get() = this

    /**
     * Set to true only inside initLock, right after the analytics SDK starts; initAnalytics reads
     * it without the lock as a fast exit.
     */
    var sensorsInited: Boolean = false

    val isSensorsInited: Boolean
        get() = sensorsInited

    /**
     * Volatile so that the unlocked check in initialize sees a write made under loadLock on
     * another thread. It becomes true once the location fetch has been started, not when it
     * completes.
     */
    @Volatile
    var initDone: Boolean = false

    private val loadLock = ReentrantLock()

    /**
     * Created on first use by uploadLbs and then invoked like a function with a parameter map, a
     * scope and a result handler.
     */
    private val lbsCase by lazy {
        LbsCaseFactory()
    }

    /**
     * Set by initialize when location is unavailable and consumed once by initAnalytics. If
     * initAnalytics has already run by then, no refresh happens from that call.
     */
    var needsRefresh: Boolean = false

    fun initialize(context: Context? = null, call: DCall<String>? = null) {
        // Runs before the initDone check, so every call, including repeat ones, attaches its
        // context.
        context?.let { DeviceInfo.attachContext(it) }
        // Repeat path: copies the stored cookie (empty default when absent) into both headers and
        // params, hands it to the caller, then uploads device info again.
        if (initDone) {
            val cookie =
                CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = cookie
            Common.params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = cookie
            call?.back(cookie)
            uploadDeviceInfo()
            return
        }

        // Second check under the lock: a caller that waited while another thread finished setup
        // takes the repeat path instead of initializing twice.
        loadLock.withLock {
            if (initDone) {
                val cookie =
                    CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = cookie
                Common.params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = cookie
                call?.back(cookie)
                uploadDeviceInfo()
                return
            }

            App.instance.let { DeviceInfo.initDevice(it) }
            // context may be null here and is passed on unchanged to LocationHelper.
            if (LocationHelper.isEnabled(context)) {
                // Delivering a result to call is left to TokenResultListener; this method does not
                // call it on this branch.
                LocationHelper.fetch(context, TokenResultListener(call))
            } else {
                // With location off, the caller gets an empty string at once and the analytics
                // refresh is deferred through needsRefresh.
                call?.back("")
                needsRefresh = true
            }
            // Set even when location is off, so every later call takes the repeat path.
            initDone = true
        }
    }

    /**
     * Restores user id, name and avatar from MMKV into DeviceInfo and puts the stored cookie into
     * headers. Returns true when the user id or the cookie is null or empty. For example, a stored
     * id "42" with no cookie gives true. Name and avatar fall back to "", while a missing id is
     * passed through as null.
     */
    fun checkUserInfoMissing(): Boolean {
        DeviceInfo.restoreUserId(
            CoreMMKV.mmkv.decodeString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                null
            )
        )
        DeviceInfo.restoreUserName(
            CoreMMKV.mmkv.decodeString(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), null
            ) ?: ""
        )
        DeviceInfo.restoreUserAvatar(
            CoreMMKV.mmkv.decodeString(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), null
            ) ?: ""
        )
        // A missing key yields the empty default, which the return check below treats as missing.
        val cookie = CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

        Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = cookie
        return DeviceInfo.userId().isNullOrEmpty() || cookie.isNullOrEmpty()
    }

    /**
     * Three routes. With logging off, the fixed permission set is requested, then
     * initWithPermissions, then function. With analytics on, a matching server config drives the
     * request. Otherwise only function runs: no request and no initWithPermissions.
     */
    fun applyPermissions(context: Context, activity: FragmentActivity, function: () -> Unit) {
        if (!App.isLogEnabled) {
            requestPermissions(context, activity) {
                initWithPermissions(activity)
                function()
            }
            return
        }
        if (App.isAnalyticsEnabled) {
            // The config is looked up in three tiers, and the first match wins through the elvis
            // chain. First, an entry whose comma-split channel list contains the device channel.
            // Second, an entry with a decoded channel value whose device channel has a decoded
            // prefix. Third, any entry with that decoded channel. Each tier also requires
            // compareVersions against the entry's version not to return -1. A null commonConfig
            // gives a null config.
            val permissions = GlobalInstance.commonConfig?.permissions
            val config = permissions?.find {
                // The split does not trim, so a list like "a, b" yields " b", which does not equal
                // a channel "b".
                it.channel.split(",").contains(
                    DeviceInfo.channel()
                ) && AppUtils.instance.compareVersions(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.version) != -1
            } ?: permissions?.find {
                it.channel == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && DeviceInfo.channel().startsWith(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) && AppUtils.instance.compareVersions(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    it.version
                ) != -1
            } ?: permissions?.find {
                it.channel == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && AppUtils.instance.compareVersions(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    it.version
                ) != -1
            }
            // No matching entry means no permission request; setup and function run directly.
            if (config != null) {
                // What runs after the request resolves is left to InitAfterPermissions, which
                // receives the activity and function.
                requestConfiguredPermissions(context, activity, config, InitAfterPermissions(activity, function))
            } else {
                initWithPermissions(activity)
                function()
            }
        } else {
            function()
        }
    }

    /**
     * Only a FragmentActivity triggers anything; a null or plain Activity is ignored.
     */
    fun requestPermissionsAtStartup(activity: Activity?) {
        if (activity is FragmentActivity) {
            requestPermissions(activity, activity) { initWithPermissions(activity) }
        }
    }

    /**
     * Public entry to the fixed-set request that runs only function afterwards, without
     * initWithPermissions.
     */
    fun requestPermissionsFor(context: Context, activity: FragmentActivity, function: () -> Unit) =
        requestPermissions(context, activity, function)

    /**
     * Builds a list of up to four decoded permissions. Each is added when it is not held or when a
     * rationale should be shown. The first is only checked below Android Q (API 29). An empty list
     * runs function at once; otherwise one of two request libraries is used, depending on a device
     * model or vendor match.
     */
    private fun requestPermissions(context: Context, activity: FragmentActivity, function: () -> Unit) {
        val list = ArrayList<String>()
        val checker = PermissionChecker(activity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!checker.hasPermission(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || checker.shouldShowRationale(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        if (!checker.hasPermission(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || checker.shouldShowRationale(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        ) {
            list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        if (!checker.hasPermission(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || checker.shouldShowRationale(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        ) {
            list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        if (!checker.hasPermission(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || checker.shouldShowRationale(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        ) {
            list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        if (list.isEmpty()) {
            function()
            return
        }
        try {
            // Matched devices go through XXPermissions, filtered to what it reports as not
            // granted. All others go through PermissionChecker's subscribable request.
            if (GlobalInstance.isDeviceModelMatch() || GlobalInstance.isVendorMatch) {
                AnalyticsTracker.trackCustom(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val notGranted = ArrayList<String>()
                for (permission in list) {
                    if (!XXPermissions.isGranted(activity, permission)) {
                        notGranted.add(permission)
                    }
                }
                // When XXPermissions already counts every listed permission as granted, function
                // runs without showing a dialog.
                if (notGranted.isEmpty()) {
                    AnalyticsTracker.trackCustom(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    function()
                } else {
                    // Calling function after the user answers is left to
                    // PermissionRequestCallback.
                    XXPermissions.with(context).permission(notGranted)
                        .request(PermissionRequestCallback(context, activity, function))
                }
                // Tracked right after the request is issued, which can be before the user answers.
                AnalyticsTracker.trackCustom(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                AnalyticsTracker.trackCustom(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // A grant runs function. Never-ask-again reruns this whole method, which rebuilds
                // the list from the current state and runs function if nothing is left. Any other
                // denial still runs function. The error handler only logs, so function is not
                // called on that path.
                checker.request(*list.toTypedArray()).subscribe({
                    if (it.granted) {
                        AnalyticsTracker.trackCustom(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        function()
                    } else if (it.neverAskAgain) {
                        AnalyticsTracker.trackCustom(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        requestPermissions(context, activity, function)
                    } else {
                        AnalyticsTracker.trackCustom(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        function()
                    }

                }, { logRequestError(it) })
                // Runs after subscribe returns, which can be before the result arrives.
                AnalyticsTracker.trackCustom(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            // Reached on both library routes, but not on the empty-list early return.
            AnalyticsTracker.reportPermissions(context)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            function()
        }
    }

    /**
     * Walks three groups from conf: phone (only below Q), location, and storage (two permissions).
     * A group's apply flag decides whether it is considered at all. Forced groups are added only
     * while missing. Optional groups are added whenever 48 hours have passed since that group's
     * stored timestamp, whatever their grant state. map links each queued permission to its group
     * so the denial handling can look up force.
     */
    private fun requestConfiguredPermissions(
        context: Context,
        activity: FragmentActivity,
        conf: PermissionConf,
        function: () -> Unit
    ) {
        val list = ArrayList<String>()
        val pmChecker = PermissionChecker(activity)
        val map = HashMap<String, Permission>()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && conf.phone.apply) {
            if (conf.phone.force) {
                if (!pmChecker.hasPermission(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || pmChecker.shouldShowRationale(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                ) {
                    list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.phone
                }
            } else {
                // Optional permissions are asked at most once every 48 hours
                val timeStmp =
                    CoreMMKV.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                // 48 * 60 * 60 * 1000 = 172,800,000 ms, which fits in an Int. A never-stored
                // timestamp of 0 always passes, so the first run asks.
                if (System.currentTimeMillis() - timeStmp >= 48 * 60 * 60 * 1000) {
                    list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.phone
                    // The timestamp is written when the permission is queued, not when it is
                    // granted, so a denial also waits the full 48 hours.
                    CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                }
            }
        }

        if (conf.location.apply) {
            if (conf.location.force) {
                if (!pmChecker.hasPermission(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || pmChecker.shouldShowRationale(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                ) {
                    list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.location
                }
            } else {
                val timeStmp =
                    CoreMMKV.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                if (System.currentTimeMillis() - timeStmp >= 48 * 60 * 60 * 1000) {
                    list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.location
                    CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                }
            }
        }
        if (conf.storage.apply) {
            if (conf.storage.force) {
                if (!pmChecker.hasPermission(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || pmChecker.shouldShowRationale(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                ) {
                    list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.storage
                }
                // Forced storage checks its two permissions separately and may add just one of
                // them.
                if (!pmChecker.hasPermission(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || pmChecker.shouldShowRationale(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                ) {
                    list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.storage
                }
            } else {
                val timeStmp =
                    CoreMMKV.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                if (System.currentTimeMillis() - timeStmp >= 48 * 60 * 60 * 1000) {
                    // Optional storage adds both permissions without checking whether they are
                    // already held.
                    list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.storage
                    list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.storage
                    CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                }
            }
        }

        // Nothing queued, for example every group forced and already granted, runs function
        // directly.
        if (list.isEmpty()) {
            function()
            return
        }
        try {
            // A grant runs function. On never-ask-again, any denied permission whose group is
            // forced reruns this method; optional groups stamped moments ago are not re-added
            // then. On a plain denial with a forced group, the app settings screen opens and
            // function is not called here. Without a forced group, both denial cases run function.
            pmChecker.request(*list.toTypedArray()).subscribe({ result ->
                if (result.granted) {
                    function()
                } else if (result.neverAskAgain) {
                    var forced = false
                    // deniedPermissions arrives as one comma-separated string. Each trimmed name
                    // is looked up in map, and a name absent from map counts as not forced.
                    for (permissionName in result.deniedPermissions.split(',')) {
                        if (map[permissionName.trim()]?.force == true) {
                            forced = true
                            break
                        }
                    }
                    if (forced) {
                        requestConfiguredPermissions(context, activity, conf, function)
                    } else {
                        function()
                    }
                } else {
                    var forced = false
                    for (permissionName in result.deniedPermissions.split(',')) {
                        if (map[permissionName.trim()]?.force == true) {
                            forced = true
                            break
                        }
                    }
                    if (forced) {
                        // Opens this package's details page in system settings; the result for
                        // request code 34 goes to the activity's onActivityResult, not to this
                        // object.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", activity.packageName, null)
                        activity.startActivityForResult(intent, 34)
                    } else {
                        function()
                    }
                }
            }, { logSubscribeError(it) })
            AnalyticsTracker.reportPermissions(context)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            function()
        }
    }

    /**
     * Picks one of two decoded server values by ProConfigs.isTestEnv, turns SDK logging off and
     * starts the SDK. It then applies consent from App.isLogEnabled, consumes a pending
     * needsRefresh and registers the channel, all under initLock.
     */
    fun initAnalytics() {
        if (this.sensorsInited) {
            return
        }
        this.initLock.withLock {
            if (this.sensorsInited) {
                return
            }
            val options = SAConfigOptions(
                if (ProConfigs.isTestEnv) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            )
            options.enableLog(false)

            SensorsDataAPI.startWithConfigOptions(App.instance, options)
            // The flag is set before consent, refresh and channel registration. If one of those
            // throws, later calls return early and do not retry them.
            this.sensorsInited = true

            AnalyticsTracker.setConsent(App.isLogEnabled)

            if (needsRefresh) {
                needsRefresh = false
                AppContextHolder.getInstance().refresh()
            }
            ChannelHelper.register(App.instance, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Makes sure analytics is started and records a pair, then checks each capability against its
     * current grant. One grant starts location tracking, either of two grants loads identifiers,
     * and one more loads extra and hardware info.
     */
    fun initWithPermissions(context: Context) {
        initAnalytics()
        AnalyticsTracker.recordPair(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED) {
            val registry = LocationTracker.instance
            // prepare comes before register, and register before start, so this listener is
            // attached before updates begin.
            registry.prepare()
            registry.register(this)
            registry.start()
        }

        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED) {
            DeviceInfo.loadIdentifiers(App.instance)
        }
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED) {
            DeviceInfo.loadExtraInfo(App.instance)
            DeviceInfo.loadHardwareInfo(App.instance)
        }
    }

    /**
     * Same location check as initialize, but with no lock and no state change; the caller gets ""
     * when location is off.
     */
    fun fetchDeviceIdentifier(context: Context, call: DCall<String>?) {
        if (LocationHelper.isEnabled(context)) {
            LocationHelper.fetch(context, ResultCallbackAdapter(call))
        } else {
            call?.back("")
        }
    }

    /**
     * Sends the token (or "" when null), two fixed 0.0 values and fields of the last location, in
     * GlobalScope with UploadLbsResultHandler. lastLocation() is read once per field, and a null
     * location puts null values in the map.
     */
    fun uploadLbs() {
        lbsCase(
            hashMapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to (GlobalInstance.token ?: ""),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0.0,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0.0,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to LocationTracker.instance.lastLocation()?.latitude,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to LocationTracker.instance.lastLocation()?.longitude,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to LocationTracker.instance.lastLocation()?.city,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to LocationTracker.instance.lastLocation()?.district,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to LocationTracker.instance.lastLocation()?.cityCode
            ), GlobalScope, UploadLbsResultHandler
        )
    }

    /**
     * Uploads at most once per day-of-year value taken from a Locale.CHINA calendar, and only
     * while GlobalInstance.cookie is non-empty. A stored default of 0 differs from every real day,
     * so the first qualifying update uploads. For example, day 45 is stored, and later updates on
     * day 45 do nothing. Always returns true.
     */
    override fun onLocationUpdate(latitude: Double, longitude: Double, cityCode: String?, forceUpload: Boolean): Boolean {
        val currentDayOfYear = Calendar.getInstance(Locale.CHINA).get(Calendar.DAY_OF_YEAR)
        val cookie = GlobalInstance.cookie
        if (!cookie.isNullOrEmpty() && currentDayOfYear != CoreMMKV.mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)) {
            // A null cityCode skips the header and the bridge notice, but the day is still stored
            // and the upload still runs.
            cityCode?.let {
                Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = it
                notifyCityCode(it)
            }
            // The day is stored before the upload starts, so an upload that fails does not allow a
            // retry that day.
            CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentDayOfYear)
            uploadLbs()
        }
        return true
    }

    /**
     * 通知cocos web数据变更（城市码）
     */
    private fun notifyCityCode(cityValue: String?) {
        // The city code is parsed as an Int for the bridge. For example, "110100" becomes 110100,
        // while null or non-numeric text such as "abc" becomes 0.
        NativeCallCocosBridge.CallbackFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .callback(CityCode(cityValue?.toIntOrNull() ?: 0))
    }

    /**
     * Only prints the stack trace; the pending function is not resumed.
     */
    private fun logSubscribeError(th: Throwable) {
        th.printStackTrace()
    }

    /**
     * Only prints the stack trace; the pending function is not resumed.
     */
    private fun logRequestError(th: Throwable) {
        th.printStackTrace()
    }

    /**
     * 上传设备相关信息
     */
    fun uploadDeviceInfo() {
        // Also called on every repeat initialize. A header key that is absent turns into the text
        // "null" through toString(), and a null cookie is sent as "".
        DeviceReporter.get().report(
            GlobalInstance.token, 
            DeviceInfo.channel(),
            GlobalInstance.cookie ?: "", 
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Build.VERSION.SDK_INT.toString(),
            ProConfigs.maxVersion, 
            Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString(),
            DeviceInfo.deviceId, 
            Build.BRAND,
            DeviceInfo.model,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            App.instance.applicationContext
        )
    }
}
