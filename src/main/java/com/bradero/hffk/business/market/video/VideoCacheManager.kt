/*
 * Resolves a playback URL for a video: if a persistent MMKV flag keyed by the hashed URL marks it
 * as cached, it returns a file path in the local cache directory; otherwise it returns the network
 * URL and schedules a background download. Downloads run as pooled VideoDownloader objects on a
 * thread pool. When no downloader is free, or the executor rejects the task, the video goes onto a
 * bounded stack that a daemon timer drains one item per tick. The enqueue path and the timer take
 * the same lock before touching the pool and the stack.
 */
package com.bradero.hffk.business.market.video

import android.os.Environment
import com.mivono.data_core.share.CoreMMKV
import com.bradero.hffk.application.App
import com.bradero.hffk.entity.SimpleVideoBean
import decoder.StringDecoder
import app.video.VideoDownloader
import logging.Logger
import util.HashUtils
import java.io.File
import java.util.Stack
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.timer

/**
 * 视频缓存管理器
 */
object VideoCacheManager {
    /**
     * Uses the internal cache dir when the decoded string differs from the external storage state
     * and external storage is removable. Otherwise it uses the external cache dir, or the internal
     * one if that is null; a decoded subfolder is appended in both cases.
     */
    internal val localCacheDir: String by lazy {
        val cachePath = App.instance.cacheDir.absolutePath
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) != Environment.getExternalStorageState()
            && Environment.isExternalStorageRemovable()
        ) {
            "$cachePath${File.separator}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        } else {
            "${App.instance.externalCacheDir?.absolutePath ?: cachePath}${File.separator}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        }
    }
    /**
     * Holds at most 16 downloaders, matching the executor's maximum of 16 threads.
     */
    private val runnablePool by lazy { CachePool() }
    internal val cachingVideos by lazy { hashSetOf<SimpleVideoBean>() }
    /**
     * LIFO overflow queue: the newest request is popped first; enqueueCaching caps it at 32.
     */
    private val blockStack by lazy { Stack<SimpleVideoBean>() }
    private val locker by lazy { ReentrantLock() }

    /**
     * Has 5 core threads and up to 16 in total. The SynchronousQueue stores no tasks, so once 16
     * threads are busy, execute throws RejectedExecutionException, which both callers catch.
     */
    private val cacheExecutor by lazy {
        ThreadPoolExecutor(
            5,
            16,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue()
        )
    }
    /**
     * Daemon timer: first tick after 3 s, then every 5 s; each tick hands at most one stacked
     * video to a downloader.
     */
    private val pollingTimer by lazy {
        timer(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 3000L, 5000L) {
            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + blockStack.size)
            if (!blockStack.empty()) {
                locker.lock()
                val runnable = runnablePool.getCanUsedRunnable()
                if (runnable != null) {
                    // Pops only once a downloader exists, so with none free the video waits for a
                    // later tick.
                    val video = blockStack.pop()
                    // A video already being cached is dropped; the downloader stays idle for
                    // reuse.
                    if (!cachingVideos.contains(video)) {
                        runnable.video = video
                        // Marked busy before execute so a later getCanUsedRunnable call skips it.
                        runnable.isDownloading = true
                        try {
                            cacheExecutor.execute(runnable)
                        } catch (e: RejectedExecutionException) {
                            e.printStackTrace()
                            runnable.isDownloading = false
                            blockStack.push(video) // tried again at the next tick
                        }
                    }
                }
                locker.unlock()
            }
        }
    }

    //缓存策略，按网址存储，避免不必要的重复下载
    internal fun cacheKeyOf(url: String): String {
        // The hash is both the MMKV flag key and the cached file's name stem, so identical URLs
        // share one cache entry.
        return HashUtils.hash(url)
    }

    internal fun enqueueCaching(cacheBean: SimpleVideoBean) {
        locker.lock()
        // The first 16 calls each create a downloader; after that, this returns null unless some
        // downloader is idle.
        val runnable = runnablePool.getCanUsedRunnable()
        if (runnable != null) {
            runnable.video = cacheBean
            runnable.isDownloading = true
            try {
                cacheExecutor.execute(runnable)
                // Success unlocks and returns early; other paths fall through to the stack and
                // unlock at the end.
                locker.unlock()
                return
            } catch (e: RejectedExecutionException) {
                e.printStackTrace()
                runnable.isDownloading = false
            }
        }
        // No free runnable or execution rejected: queue the video for the polling timer
        if (blockStack.size >= 32) {
            blockStack.removeAt(0)
        }
        blockStack.push(cacheBean)
        locker.unlock()
    }

    //缓存目录加载
    internal fun ensureCacheDir() {
        File(localCacheDir).apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    //视频播放中获取有的缓存并优化下载
    internal fun resolveVideoUrl(videoBean: SimpleVideoBean): String {
        // Reading the lazy property starts the polling timer on the first resolve.
        pollingTimer
        ensureCacheDir()
        // Defaults to false, so a URL that was never flagged counts as uncached.
        if (CoreMMKV.mmkv.decodeBool(cacheKeyOf(videoBean.url), false)) {
            return "$localCacheDir${File.separator}${cacheKeyOf(videoBean.url)}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        } else if (!cachingVideos.contains(videoBean)) {
            // Schedules a download but still returns the remote URL, so playback can start now.
            enqueueCaching(videoBean)
        }
        return videoBean.url
    }

    class CachePool : ArrayList<VideoDownloader>() {
        private val maxSize = 16

        override fun addAll(elements: Collection<VideoDownloader>): Boolean {
            return when {
                // Acts only when more elements arrive than are already held, and keeps as many as
                // fit: size 4 with 14 incoming adds the first 12.
                size < elements.size -> if ((size + elements.size) <= maxSize) {
                    super.addAll(elements)
                } else {
                    super.addAll(elements.toMutableList().subList(0, maxSize - size))
                }
                else -> false
            }
        }

        override fun contains(element: VideoDownloader): Boolean {
            return super.contains(element)
        }

        /**
         * Below the cap, it creates and adds a downloader with an empty SimpleVideoBean. At the
         * cap, it reuses the first idle downloader, or returns null.
         */
        fun getCanUsedRunnable(): VideoDownloader? {
            return if (size >= maxSize) {
                var canUse: VideoDownloader? = null
                for (downloader in this) {
                    if (!downloader.isDownloading) {
                        canUse = downloader
                        break
                    }
                }
                canUse
            } else {
                VideoDownloader(SimpleVideoBean()).apply {
                    add(this)
                }
            }
        }

        override val size: Int
            get() = super.size

        override fun indexOf(element: VideoDownloader): Int {
            return super.indexOf(element)
        }

        override fun lastIndexOf(element: VideoDownloader): Int {
            return super.lastIndexOf(element)
        }

        override fun removeAt(index: Int): VideoDownloader {
            return super.removeAt(index)
        }

        override fun remove(element: VideoDownloader): Boolean {
            return super.remove(element)
        }

        override fun add(element: VideoDownloader): Boolean {
            // Beyond maxSize, the add is ignored and returns false.
            return if (size < maxSize) {
                super.add(element)
            } else false
        }

        override fun add(index: Int, element: VideoDownloader) {
            if (size < maxSize && index < maxSize) {
                super.add(index, element)
            }
        }
    }
}
