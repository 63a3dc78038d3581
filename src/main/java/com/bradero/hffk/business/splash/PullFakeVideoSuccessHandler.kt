/*
 * Takes the first entry of a fetched FakeVideoList as the current video and hands that entry to
 * VideoCacheManager to resolve its URL.
 */
package com.bradero.hffk.business.splash

import app.video.VideoState
import com.bradero.hffk.business.market.video.VideoCacheManager
import com.bradero.hffk.entity.FakeVideoList

class PullFakeVideoSuccessHandler : (FakeVideoList) -> Unit {
    override fun invoke(list: FakeVideoList) {
        // An empty list leaves VideoState untouched.
        if (list.list.isNotEmpty()) {
            VideoState.currentVideo = list.list.first()
            VideoCacheManager.resolveVideoUrl(list.list.first())
        }
    }
}
