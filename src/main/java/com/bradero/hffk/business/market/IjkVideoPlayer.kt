package com.bradero.hffk.business.market

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/** A view that plays one clip through ijkplayer and hands its events to [PlayerCallbacks]. */
class IjkVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    open class PlayerCallbacks {
        open fun onPrepared(mp: IMediaPlayer?) {}
        open fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean = false
        open fun onSeekComplete(mp: IMediaPlayer?) {}
        open fun onCompletion(mp: IMediaPlayer?) {}
    }

    private var callbacks: PlayerCallbacks? = null
    private var player: IMediaPlayer? = null
    private var prepared = false

    fun setListener(listener: PlayerCallbacks) {
        callbacks = listener
    }

    fun setVideoPath(path: String) {
        player?.release()
        prepared = false
        player = IjkMediaPlayer().apply {
            setOnPreparedListener {
                prepared = true
                callbacks?.onPrepared(it)
            }
            setOnErrorListener { mp, what, extra -> callbacks?.onError(mp, what, extra) ?: false }
            setOnCompletionListener { callbacks?.onCompletion(it) }
            setDataSource(path)
            prepareAsync()
        }
    }

    fun resume() {
        player?.takeIf { prepared && !it.isPlaying }?.start()
    }

    fun pause() {
        player?.pause()
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player?.release()
    }
}
