/*
 * Reads four JSON assets on the IO dispatcher, parses each into a MarketList with Gson and passes
 * them in a fixed order to four VideoState callbacks. The start time, the end time and the elapsed
 * milliseconds are logged around the whole load, and the finally block closes every stream that
 * was opened.
 */
package com.bradero.hffk.business.market

import android.content.Context
import com.mivono.data_core.helper.GsonHelper
import com.bradero.hffk.entity.MarketList
import decoder.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import app.video.VideoState
import java.io.IOException
import java.io.InputStream

object DataSet {

    suspend fun init(context: Context) = withContext(Dispatchers.IO) {

        var inputStream1: InputStream? = null
        var inputStream2: InputStream? = null
        var inputStream3: InputStream? = null
        var inputStream4: InputStream? = null
        val startTime = System.currentTimeMillis()
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + startTime)
        // An IOException from any open or read stops the remaining loads, while lists already
        // passed to VideoState stay delivered. Only IOException is caught, so any other exception
        // leaves init after the finally block runs.
        try {
            inputStream2 =
                context.applicationContext.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            VideoState.onMarketListChanged(
                GsonHelper.toEntity(String(inputStream2.readBytes()), MarketList::class.java)
            )

            inputStream3 =
                context.applicationContext.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            VideoState.onMarketListCleared(
                GsonHelper.toEntity(String(inputStream3.readBytes()), MarketList::class.java)
            )

            inputStream4 =
                context.applicationContext.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            VideoState.onMarketListUpdated(
                GsonHelper.toEntity(String(inputStream4.readBytes()), MarketList::class.java)
            )

            inputStream1 =
                context.applicationContext.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            VideoState.onMarketListRemoved(
                GsonHelper.toEntity(String(inputStream1.readBytes()), MarketList::class.java)
            )
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // A stream that is still null was never opened; if one close throws, the closes after
            // it are skipped.
            try {
                inputStream2?.close()
                inputStream3?.close()
                inputStream4?.close()
                inputStream1?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val endTime = System.currentTimeMillis()
            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + endTime)
            // The elapsed time is end minus start, so a start of 1000 and an end of 1250 give 250
            // ms.
            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (endTime - startTime))
        }
    }
}
