package com.bradero.hffk.config

/** Build flags of this build: production, with ads, real videos; the version as the manifest gives it. */
object ProConfigs {
    const val isTestEnv = false
    const val isNoAd = false
    const val isMockVideo = false
    const val isAdLog = false
    const val maxVersion = "1.0"
    const val minVersion = 1

    fun isTestEnv() = isTestEnv
    fun isMockVideo() = isMockVideo
    fun isAdLog() = isAdLog
    fun getMaxVersion() = maxVersion
}
