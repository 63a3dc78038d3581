package com.bradero.hffk.business.splash

import decoder.StringDecoder
import com.bradero.hffk.common.service.CommonApi
import app.media2.ArgumentChecks
import java.util.TimerTask

class HeartbeatTask : TimerTask() {
    override fun run() {
        ArgumentChecks.verify(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Thread.currentThread().id)
        CommonApi.CommonService.instance.getApi().reportOnline().execute()
    }
}
