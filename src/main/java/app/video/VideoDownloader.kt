/*
 * Downloads one video over HTTP into the shared video cache directory, as a Runnable that does its
 * blocking network and file work on whatever thread runs it. While it runs, the video sits in
 * VideoCacheManager.cachingVideos. At the end, a key-value flag under the video's cache key is set
 * only when a known, positive content length matched the bytes written. The counters and
 * isDownloading are then reset, so the same instance can be run again.
 */
package app.video

import decoder.StringDecoder
import com.mivono.data_core.share.CoreMMKV
import com.bradero.hffk.business.market.video.VideoCacheManager
import com.bradero.hffk.entity.SimpleVideoBean
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL

data class VideoDownloader(var video: SimpleVideoBean, @Volatile var isDownloading: Boolean = false) : Runnable {

    /**
     * Bytes written so far; this is compared with contentLength only after the streams are closed.
     */
    private var downloadedBytes: Long = 0

    private var contentLength: Long = 0

    override fun run() {
        var conn: HttpURLConnection? = null
        var fos: FileOutputStream? = null
        try {
            VideoCacheManager.cachingVideos.add(video)
            val connection = URL(video.url).openConnection()
            if (connection is HttpURLConnection) {
                conn = connection
            } else {
                throw IOException(video.url) // not HTTP: nothing to fetch, and the cleanup below still runs
            }
            conn.requestMethod = "GET"
            conn.connectTimeout = 30000
            conn.readTimeout = 30000
            // 连接，从上述至下可以依次设置连接的参数
            conn.connect()
            // 生成缓存文件
            val fileDir = File(VideoCacheManager.localCacheDir)
            val saveFile = File(
                fileDir,
                VideoCacheManager.cacheKeyOf(video.url) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (!saveFile.exists()) saveFile.createNewFile()

            fos = FileOutputStream(saveFile)
            // 下载，流模式
            val fileBuffer = ByteArray(1024 * 4)
            // HttpURLConnection reports -1 when the server sends no length, and that later leaves
            // the cache flag unset.
            contentLength = conn.contentLength.toLong()
            val responseCode = conn.responseCode
            // Only 200 and 206 bodies are saved; any other status leaves an empty file and sets no
            // flag.
            if (responseCode == 200 || responseCode == 206) {
                var readLen: Int
                do {
                    readLen = conn.inputStream.read(fileBuffer)
                    if (readLen != -1) {
                        fos.write(fileBuffer, 0, readLen)
                        downloadedBytes += readLen
                    }

                } while (readLen != -1)
            }

        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finally {
            // 关闭各类流和连接
            try {
                try {
                    conn?.inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace() // an error status has no input stream
                }
                conn?.disconnect()
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A short download, or one with no length, sets no flag, even though its file stays on
        // disk.
        if (contentLength > 0 && downloadedBytes == contentLength) CoreMMKV.mmkv.encode(
            VideoCacheManager.cacheKeyOf(video.url),
            true
        )
        VideoCacheManager.cachingVideos.remove(video)
        downloadedBytes = 0
        contentLength = 0
        // Cleared last, after the video has left cachingVideos and the counters are reset.
        isDownloading = false
    }

}
