package com.bradero.hffk.business.splash

import decoder.StringDecoder
import com.bradero.hffk.common.service.CommonApi
import logging.Logger
import java.util.TimerTask

class HeartbeatTask : TimerTask() {
    override fun run() {
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Thread.currentThread().id)
        CommonApi.CommonService.instance.getApi().reportOnline().execute()
    }
}
