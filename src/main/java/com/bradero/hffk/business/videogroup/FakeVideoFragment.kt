/*
 * Shows a video screen for VideoState.currentVideo. setupViews logs an event, sends
 * GameVoice(false) to the Cocos side, moves the thumbnail below the notch and loads the resolved
 * URL into the Ijk player. Once the video is prepared, it plays once while a countdown shows the
 * remaining seconds and reveals ivCover at the end. Tapping progressBar starts a five-second
 * countdown that opens FakeInstallFragment and pops this one. Every CountDownTimer is kept in
 * timers for onDestroyView to cancel, and the player pauses on stop and resumes on resume.
 */
package com.bradero.hffk.business.videogroup

import com.mivono.base.ui.BaseApplication
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import logging.Logger
import app.video.VideoState
import analytics.AnalyticsTracker
import decoder.StringDecoder
import com.mivono.base.ui.BaseFragment
import com.mivono.common.AlienScreeUtils
import com.bradero.hffk.R
import com.bradero.hffk.business.market.IjkVideoPlayer
import com.bradero.hffk.business.market.video.VideoCacheManager
import com.bradero.hffk.databinding.FragmentFakeVideoBinding
import com.bradero.hffk.entity.GameVoice
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import tv.danmaku.ijk.media.player.IMediaPlayer
import java.util.concurrent.TimeUnit

class FakeVideoFragment : BaseFragment<FragmentFakeVideoBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_fake_video

    override fun setupViews() {
        AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        with(binding) {
            // This first use creates the lazy gameVoice callback.
            gameVoice.callback(GameVoice(false))
            activity?.let {
                // The margin is changed only while the fragment has an activity and ivThumb's
                // params are ConstraintLayout params.
                val mlp = ivThumb.layoutParams as? ConstraintLayout.LayoutParams
                mlp?.topMargin = AlienScreeUtils.getNotchHeight(it)
                ivThumb.layoutParams = mlp
            }
            tvFirst.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            progressBar.setOnClickListener(this@FakeVideoFragment)
            videoPlayer.setOnClickListener(this@FakeVideoFragment)
            root.findViewById<View>(R.id.ivVideoReturn).setOnClickListener(this@FakeVideoFragment)
            videoPlayer.setListener(object : IjkVideoPlayer.PlayerCallbacks() {
                override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                    return super.onError(mp, what, extra)
                }

                override fun onSeekComplete(mp: IMediaPlayer?) {
                    super.onSeekComplete(mp)
                }

                override fun onPrepared(mp: IMediaPlayer?) {
                    super.onPrepared(mp)
                    mp?.let {
                        it.isLooping = false
                        it.start()
                        // The countdown spans the full media duration with one-second ticks.
                        // toSeconds truncates, so 14999 ms left is shown as 14.
                        val duration = it.duration
                        object : CountDownTimer(duration, 1000) {
                            override fun onFinish() {
                                ivCover.visibility = View.VISIBLE
                                tvSecond.visibility = View.INVISIBLE
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                tvSecond.text =
                                    StringDecoder.decode(byteArrayOf(),
                                        byteArrayOf())+ TimeUnit.MILLISECONDS.toSeconds(
                                        millisUntilFinished
                                    )+StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            }
                        }.start().also { timers.add(it) }
                    }
                }
            })
            // When no current video is set nothing is loaded, onPrepared never fires and no
            // countdown starts.
            VideoState.currentVideo?.let { model ->
                val resolveVideoUrl = VideoCacheManager.resolveVideoUrl(model)
                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf())+resolveVideoUrl)
                videoPlayer.setVideoPath(resolveVideoUrl)
            }
        }
        resetPlayback()
    }

    fun resetPlayback() {
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.ivVideoReturn, R.id.ivFourth -> {
                popBack()
            }
            R.id.progressBar -> {
                //倒计时阶段
                object :CountDownTimer(5000, 500){
                    /**
                     * The bar is set full only here. The install screen is pushed before this
                     * fragment pops itself.
                     */
                    override fun onFinish() {
                        binding.progressBar.max = 5000
                        binding.progressBar.progress = 5000
                        startFragment(FakeInstallFragment::class.java.name,
                            { FakeInstallFragment() })
                        popBack()
                    }

                    /**
                     * progress follows the time left, so the bar drains: with 3000 ms left it
                     * shows 3000 of 5000.
                     */
                    override fun onTick(millisUntilFinished: Long) {
                        binding.progressBar.max = 5000
                        binding.progressBar.progress = millisUntilFinished.toInt()
                    }
                }.start().also { timers.add(it) }
                binding.tvFirst.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // With clicks disabled, a second tap cannot start another countdown or push a
                // second FakeInstallFragment.
                binding.progressBar.isClickable = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    override fun onStop() {
        // The player is paused only if it is playing, while onResume calls resume unconditionally.
        if (binding.videoPlayer.isPlaying()) {
            binding.videoPlayer.pause()
        }
        super.onStop()
    }

    /** The video's and the countdown's timers, cancelled with the view that they update. */
    private val timers = mutableListOf<CountDownTimer>()

    /**
     * Cancelling here stops ticks and finishes that would otherwise touch binding after the view
     * is destroyed.
     */
    override fun onDestroyView() {
        timers.forEach { it.cancel() }
        super.onDestroyView()
    }

    init {
        BaseApplication.instance.getColor(R.color.account_highlight)
    }

    /**
     * Built on first access in setupViews from a decoded callback name.
     */
    private val gameVoice by lazy {
        NativeCallCocosBridge.CallbackFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
