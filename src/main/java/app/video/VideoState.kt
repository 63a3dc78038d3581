/*
 * Holds the currently selected video in a process-wide object, next to market list callbacks.
 */
package app.video

import com.bradero.hffk.entity.MarketList
import com.bradero.hffk.entity.SimpleVideoBean

object VideoState {

    /**
     * Stays null until a caller assigns a video.
     */
    var currentVideo: SimpleVideoBean? = null


    // The market list callbacks are no-ops.
    fun onMarketListChanged(marketDetail: MarketList) {
    }


    fun onMarketListUpdated(marketDetail: MarketList) {
    }

    fun onMarketListRemoved(
        marketDetail: MarketList,
    ) {
    }


    fun onMarketListCleared(marketDetail: MarketList) {
    }



}
