/*
 * Keeps a per-token show count, a global counter and a show flag in MMKV, and decides whether an
 * insert ad may show. shouldShowInsertAd reads the common config, caches its insertSkipTimes and
 * compares the stored show count with it. incrementShowCount stops at that cached value, so until
 * shouldShowInsertAd has run the cache is 0 and every increment is dropped. Controllers queued by
 * insertSingle are rendered in order by runPendingTasks.
 */
package ad.insert

import decoder.StringDecoder
import com.mivono.data_core.share.CoreMMKV
import com.bradero.hffk.global.GlobalInstance

object InsertAdManager {

    init {
        // Decoded but not kept
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    val lock = Any()

    val showFlagKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val pendingTasks = mutableListOf<InsertAdController>()

    fun getShowCount(): Int {
        // The key is suffixed with GlobalInstance.token, so each token keeps its own count; a
        // missing entry reads as 0.
        return CoreMMKV.mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GlobalInstance.token, 0)
    }

    fun resetShowCount() {
        return setShowCount(0)
    }

    fun incrementShowCount() {
        val count = getShowCount() + 1
        // Caps the stored count at insertSkipTimes: with a cap of 3, a stored 3 stays 3.
        if (count > insertSkipTimes) return
        setShowCount(count)

    }

    fun setShowCount(count: Int) {
        synchronized(lock) {
            CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GlobalInstance.token, count)
        }
    }

    fun getCounter(): Int {
        return CoreMMKV.mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    }

    /**
     * Written only by shouldShowInsertAd, and 0 until that runs with a config.
     */
    var insertSkipTimes = 0

    fun resetCounter() = setCounter(0)

    fun incrementCounter() = setCounter(getCounter() + 1)

    fun setCounter(value: Int) {
        CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    /**
     * Reads as true when nothing has been stored yet.
     */
    fun getShowInsertFlag() = CoreMMKV.mmkv.decodeBool(showFlagKey, true)

    fun setShowInsertFlag(show: Boolean) {
        CoreMMKV.mmkv.encode(showFlagKey, show)
    }

    fun insertSingle(task: InsertAdController) {
        pendingTasks.add(task)
    }

    fun runPendingTasks() {
        while (pendingTasks.isNotEmpty()) {
            // Each controller is removed before it renders, so each one renders once, in insertion
            // order.
            pendingTasks.removeFirstOrNull()?.apply {
                renderInsertAd(true, adData)
            }
        }
    }

    fun shouldShowInsertAd(): Boolean {
        //获取配置表
        val config = GlobalInstance.commonConfig ?: return false

        insertSkipTimes = config.insertSkipTimes

        when (config.showInsertAd) {
            true -> {}
            false -> return false
        }

        val showCount = getShowCount()
        val canShowFirst = getShowInsertFlag()
        val skipTimes = config.insertSkipTimes

        if (canShowFirst && showCount >= skipTimes) {
            setShowInsertFlag(false)
        }

        // Example: with skipTimes 3, counts 0 to 2 give false and 3 or more give true; skipTimes 0
        // gives true for any count.
        return !(showCount < skipTimes)
    }
}
