// Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media.player, not served): the player interface the app drives.
package tv.danmaku.ijk.media.player

interface IMediaPlayer {
    var isLooping: Boolean
    val duration: Long
    val currentPosition: Long
    val isPlaying: Boolean

    fun setDataSource(path: String)
    fun prepareAsync()
    fun start()
    fun pause()
    fun release()

    fun setOnPreparedListener(listener: OnPreparedListener?)
    fun setOnCompletionListener(listener: OnCompletionListener?)
    fun setOnErrorListener(listener: OnErrorListener?)

    fun interface OnPreparedListener {
        fun onPrepared(mp: IMediaPlayer)
    }

    fun interface OnCompletionListener {
        fun onCompletion(mp: IMediaPlayer)
    }

    fun interface OnErrorListener {
        fun onError(mp: IMediaPlayer, what: Int, extra: Int): Boolean
    }

    companion object {
        const val MEDIA_ERROR_UNKNOWN = 1
    }
}
