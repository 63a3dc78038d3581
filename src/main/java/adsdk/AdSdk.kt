package adsdk

import ad.insert.AdSdkInitializer

object AdSdk {
    fun isReady(): Boolean = AdSdkInitializer.isReady()

    fun updateUserInfo(source: String) = AdSdkInitializer.updateUserInfo(source)
}
