/*
 * Stores a fetched CommonConfig in three places: CoreMMKV, GlobalInstance and commonConfigOf. The
 * stored entry is keyed by the class name, so each fetch overwrites the previous one. The config
 * is then returned.
 */
package com.bradero.hffk.business.splash

import com.mivono.data_core.share.CoreMMKV
import com.bradero.hffk.entity.CommonConfig
import com.bradero.hffk.global.GlobalInstance

class FetchConfigSuccessHandler(private val viewModel: SplashViewModel) : (CommonConfig) -> Any {
    override fun invoke(config: CommonConfig): Any {
        CoreMMKV.mmkv.encode(CommonConfig::class.java.name, config)
        GlobalInstance.commonConfig = config
        viewModel.commonConfigOf.value = config
        return config
    }
}
