/*
 * Applies a successful bindWechat result. The access key becomes the global cookie, is sent to the
 * ad SDK if that SDK is ready, and is stored in CoreMMKV. Then config fetching and master binding
 * are started and events are reported. Finally the key is published through lockKeyOf and
 * returned.
 */
package com.bradero.hffk.business.splash

import ad.insert.AdSdkInitializer
import analytics.AnalyticsTracker
import com.mivono.data_core.share.CoreMMKV
import com.bradero.hffk.entity.AccessKey
import com.bradero.hffk.global.GlobalInstance
import com.bradero.hffk.helper.PermissionsHelper
import com.bradero.hffk.security.BytedanceSecurity
import decoder.StringDecoder

class BindWechatSuccessHandler(private val viewModel: SplashViewModel) : (AccessKey) -> Any {
    override fun invoke(key: AccessKey): Any {
        GlobalInstance.cookie = key.accessKey
        // The ad SDK receives updated user info only when isReady reports true.
        AdSdkInitializer.isReady().run {
            if (this) {
                AdSdkInitializer.updateUserInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.accessKey)
        viewModel.fetchConfig()
        BytedanceSecurity.reportEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)
        viewModel.bindMasterIfNeed()
        BytedanceSecurity.reportEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
        // Device info is uploaded only when GlobalInstance holds no user.
        if(GlobalInstance.user == null){
            PermissionsHelper.uploadDeviceInfo()
        }
        AnalyticsTracker.logEvent("")
        // lockKeyOf is set last, after every call above has been started.
        viewModel.lockKeyOf.value = key
        return key
    }
}
