/*
 * Drives a scripted install screen. A tap on ivFirst hides the start controls, shows a title and
 * plays the loading animation; two seconds later a finished image replaces it and ivSecond and
 * ivFifth appear. ivFifth wipes all MMKV data and the bridge cache, starts SplashActivity and
 * closes this fragment two seconds later. ivFourth and ivSecond just close it.
 */
package com.bradero.hffk.business.videogroup

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import decoder.StringDecoder
import com.mivono.base.ui.BaseFragment
import com.mivono.data_core.share.CoreMMKV
import com.bradero.hffk.R
import com.bradero.hffk.business.splash.SplashActivity
import com.bradero.hffk.common.extension.launchDelayed
import com.bradero.hffk.databinding.FragmentFakeInstallBinding
import org.cocos2dx.javascript.bridge.EventHandler

class FakeInstallFragment : BaseFragment<FragmentFakeInstallBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_fake_install

    /**
     * The fragment itself listens to all four views, and onViewClick dispatches on the view id.
     */
    override fun setupViews() {
        binding.ivFourth.setOnClickListener(this)
        binding.ivFirst.setOnClickListener(this)
        binding.ivSecond.setOnClickListener(this)
        binding.ivFifth.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.ivFourth, R.id.ivSecond -> {
                popBack()
            }
            R.id.ivFirst -> {
                binding.ivFourth.visibility = View.INVISIBLE
                binding.ivFirst.visibility = View.INVISIBLE
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // This block is scheduled before the animation starts but runs two seconds later
                // on lifecycleScope. It resets progress to 0 so that a later play begins from the
                // start.
                launchDelayed(lifecycleScope, 2000) {
                    binding.loadingAnimation.visibility = View.INVISIBLE
                    binding.ivThird.setImageResource(R.mipmap.ic_loading_finish_animation)
                    binding.ivThird.visibility = View.VISIBLE
                    binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    binding.ivSecond.visibility = View.VISIBLE
                    binding.ivFifth.visibility = View.VISIBLE
                    binding.loadingAnimation.progress = 0f
                }
                binding.loadingAnimation.visibility = View.VISIBLE
                binding.loadingAnimation.playAnimation()
            }
            R.id.ivFifth -> {
                // Storage is cleared before the splash screen is started, so the new activity
                // starts without the saved MMKV state.
                CoreMMKV.mmkv.clearAll()
                EventHandler.clearCache(false)
                startActivity(Intent(context, SplashActivity::class.java))
                // The pop waits two seconds after the splash activity is started instead of
                // happening at once.
                launchDelayed(lifecycleScope, 2000) {
                    popBack()
                }
            }
        }
    }
}
