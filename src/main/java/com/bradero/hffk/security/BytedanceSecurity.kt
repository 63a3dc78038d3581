/*
 * Starts a tracker and a security SDK with fixed credentials, keeps the SDK uploader's ids in step
 * with ids the tracker supplies, and uploads report maps. initialize must run first: it reads the
 * ids, configures and starts the SDK, and starts a polling loop when no id is available yet. Ids
 * later reach sendCaseUpdate from that loop or from the listener installed by registerCallback.
 * reportEvent then uploads a map only for nonzero codes once sessionId is set, with sessionId and
 * deviceId shared across all these paths.
 */
package com.bradero.hffk.security

import android.content.Context
import android.util.Log

import decoder.StringDecoder

import app.domain.usecase.SecurityReportUseCase
import app.tracker.AppConfig
import app.tracker.AppLog
import app.tracker.ConfigListener

import com.mivono.device.DeviceInfo
import com.bradero.hffk.common.repository.MiddleRepository
import com.bradero.hffk.global.GlobalInstance

import guard.SecurityHelper
import guard.config.SecurityBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

object BytedanceSecurity {

    /**
     * Holds the value read from AppLog.getDeviceId. Every assignment goes through this setter,
     * which logs only non-empty values.
     */
    var sessionId = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                Log.d(LOG_TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value)
            }
        }
    private var deviceId = ""
    /**
     * Both lazies defer reaching the shared repository until the first upload. This is why
     * declaring uploadCase ahead of middleRepository causes no initialization-order problem.
     */
    private val middleRepositoryLazy = lazy { MiddleRepository.Share.repository }
    private val uploadCaseLazy = lazy { SecurityReportUseCase(middleRepository) }

    private val uploadCase by uploadCaseLazy
    private val middleRepository by middleRepositoryLazy

    // Waits for the tracker to provide an id and retries until it is available
    private fun initMetaSec() {
        // Each round waits 3000 ms. On an empty id it calls itself, which launches a fresh
        // coroutine, so polling repeats every 3 seconds with no limit until the tracker returns an
        // id.
        GlobalScope.launch(Dispatchers.Default) {
            delay(3000)
            sessionId = AppLog.getDeviceId()
            deviceId = AppLog.getSessionId()
            if (sessionId.isNotEmpty()) {
                sendCaseUpdate(sessionId, deviceId)
            } else {
                initMetaSec()
            }
        }
    }

    /**
     * The tracker must be initialized before its ids are read. If the first read is empty, polling
     * starts, but this call still continues and configures the SDK with the empty values.
     */
    fun initialize(context: Context) {
        AppLog.initialize(context, AppConfig(appId, appKey))
        sessionId = AppLog.getDeviceId()
        if (sessionId.isEmpty()) {
            initMetaSec()
        }
        deviceId = AppLog.getSessionId()
        val builder = SecurityBuilder(
            appId,
            appKey
        )

        with(builder) {
            // sessionId goes in as the BD device id and deviceId as the install id, following how
            // those fields were filled from the tracker above.
            setBDDeviceID(sessionId)
            setClientType(1)
            setDeviceID(DeviceInfo.identifier())
            setInstallID(deviceId)
        }

        SecurityHelper.start(context, builder.build())
        // With the default code 0 this only sets the event name on the uploader and uploads
        // nothing.
        reportEvent(uploadEventName)
    }

    fun registerCallback() {
        AppLog.setConfigListener(Callback())
    }

    fun sendCaseUpdate(sessionId: String, deviceId: String) {
        // Only NullPointerException is caught here; any other exception from the uploader reaches
        // the caller.
        return try {
            val uploader = SecurityHelper.getUploader(appId)
            // Writing through this.sessionId updates the shared field via its setter, so later
            // reportEvent calls see the new value.
            this.sessionId = sessionId
            uploader.setSessionId(sessionId)
            uploader.setDeviceId(deviceId)
            reportEvent(uploadEventName)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns right after setting the event name when code is 0. For any other code it uploads a
     * map only while sessionId is non-empty. For example, code 5 with related and message null
     * sends related as -1 and message as "". Errors are printed, not rethrown.
     */
    fun reportEvent(
        event: String,
        code: Int = 0,
        message: String? = null,
        related: Int? = null
    ) {
        try {
            val uploader = SecurityHelper.getUploader(appId)
            uploader?.setEventName(event)
            if (code == 0) {
                return
            } else {
                if (sessionId.isNotEmpty()) {
                    val map = hashMapOf<String, Any?>(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to reportType,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to GlobalInstance.token,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to sessionId,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to code,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to (related ?: -1),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to (message ?: "")
                    )

                    // The result arrives asynchronously on GlobalScope; a failure only prints its
                    // stack trace.
                    uploadCase(map, GlobalScope) { it ->
                        it.fold(
                            { e -> e.printStackTrace() },
                            {
                                Log.d(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                            }
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class Callback : ConfigListener {
        override fun onSessionCreated(sessionId: String, deviceId: String, extraId: String) {
            sendCaseUpdate(sessionId, deviceId)
        }

        override fun onConfigLoaded(
            changed: Boolean,
            sessionId: String?,
            oldSessionId: String,
            deviceId: String,
            oldDeviceId: String,
            extraId: String,
            oldExtraId: String
        ) {
            // A null session id skips the update entirely, leaving the previously stored ids in
            // place.
            sessionId?.let { sendCaseUpdate(it, deviceId) }
        }

        override fun onIdChanged(previous: String, current: String) {

        }

        override fun onHeaderResult(changed: Boolean, config: JSONObject?) {

        }

        override fun onAbResult(changed: Boolean, config: JSONObject) {

        }
    }

    private val LOG_TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val reportType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private var appId = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private var appKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val uploadEventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

}
