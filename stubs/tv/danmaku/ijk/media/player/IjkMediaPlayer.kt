// Stand-in for ijkplayer's IjkMediaPlayer (not served): a player device without a decoder. It reads the clip's length,
// reports prepared, advances its position with the clock while playing and reports completion at the end.
package tv.danmaku.ijk.media.player

import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

class IjkMediaPlayer : IMediaPlayer {
    private val handler = Handler(Looper.getMainLooper())
    private var path: String? = null
    private var position = 0L
    private var startedAt = 0L
    private var onPrepared: IMediaPlayer.OnPreparedListener? = null
    private var onCompletion: IMediaPlayer.OnCompletionListener? = null
    private var onError: IMediaPlayer.OnErrorListener? = null

    override var isLooping = false
    override var duration = 0L
        private set
    override var isPlaying = false
        private set
    override val currentPosition: Long
        get() = if (isPlaying) minOf(duration, position + SystemClock.uptimeMillis() - startedAt) else position

    private val finish = Runnable {
        position = duration
        isPlaying = false
        if (isLooping) start() else onCompletion?.onCompletion(this)
    }

    override fun setDataSource(path: String) {
        this.path = path
    }

    override fun prepareAsync() {
        // The length is read on the main thread when this post runs, not on a player thread as in
        // ijkplayer, and a missing or unreadable length goes to onError with extra 0.
        handler.post {
            val length = try {
                MediaMetadataRetriever().use {
                    val source = path
                    if (source != null && source.contains("://")) it.setDataSource(source, HashMap()) else it.setDataSource(source)
                    it.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                }
            } catch (e: RuntimeException) {
                null
            }
            if (length == null) {
                onError?.onError(this, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            } else {
                duration = length
                position = 0
                onPrepared?.onPrepared(this)
            }
        }
    }

    override fun start() {
        if (isPlaying) return
        if (position >= duration) position = 0
        startedAt = SystemClock.uptimeMillis()
        isPlaying = true
        handler.postDelayed(finish, duration - position)
    }

    override fun pause() {
        if (!isPlaying) return
        position = currentPosition
        isPlaying = false
        handler.removeCallbacks(finish)
    }

    override fun release() {
        pause()
        handler.removeCallbacksAndMessages(null)
    }

    override fun setOnPreparedListener(listener: IMediaPlayer.OnPreparedListener?) {
        onPrepared = listener
    }

    override fun setOnCompletionListener(listener: IMediaPlayer.OnCompletionListener?) {
        onCompletion = listener
    }

    override fun setOnErrorListener(listener: IMediaPlayer.OnErrorListener?) {
        onError = listener
    }
}
