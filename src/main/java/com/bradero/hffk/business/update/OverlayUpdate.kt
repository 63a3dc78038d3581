/*
 * Shows a non-fullscreen update dialog fragment that fills in version details, then downloads and
 * installs the new APK through Aria when the user taps. The fragment registers with Aria in
 * initView and unregisters in onDestroyView, so the annotated callbacks reach it only while its
 * view exists. Each callback ignores other downloads, posts UI changes to the main thread through
 * lifecycleScope, and keeps the downloading flag in step so repeated taps don't start a second
 * download. A finished download is handed to ApkInstaller.
 */
package com.bradero.hffk.business.update

import android.view.View
import androidx.lifecycle.lifecycleScope
import decoder.StringDecoder
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.mivono.base.ui.BaseFragment
import com.mivono.utils.ThreadUtils
import com.mivono.utils.Toast
import com.bradero.hffk.databinding.UpgradeBinding
import com.bradero.hffk.entity.VersionCheckEntity
import com.tencent.bugly.crashreport.CrashReport
import analytics.AnalyticsTracker
import util.ApkInstaller
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OverlayUpdate @JvmOverloads constructor(private val versionInfo: VersionCheckEntity? = null) :
    BaseFragment<UpgradeBinding>() {

    override fun getLayoutId(): Int = 2131558417


    override val isFullScreen: Boolean
        get() = false

    override fun initView() {
        // The @Download methods below receive events only after this registration, which is paired
        // with unRegister in onDestroyView.
        Aria.download(this).register()
        AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.iconView.setOnClickListener(this)
        binding.closeIcon.setOnClickListener(this)

        // A null versionInfo or null field leaves that view's layout text unchanged.
        versionInfo?.version?.let {
            binding.contentText.text = "$it"
        }
        versionInfo?.desc?.let {
            binding.versionText.text = it
        }

    }

    // Download callbacks ignore tasks other than this update's download URL.
    @Download.onTaskRunning
    fun onDownloadProgress(task: DownloadTask) {
        if (task.key != versionInfo?.downloadUrl) return
        lifecycleScope.launch(Dispatchers.Main) {
            // max is set on every tick so task.percent, from 0 to 100, maps straight onto the bar.
            binding.progressBar.max = 100
            binding.progressBar.progress = task.percent
        }
    }

    @Download.onTaskStart
    fun onDownloadStarted(downloadTask: DownloadTask) {
        if (downloadTask.key != versionInfo?.downloadUrl) return
        lifecycleScope.launch(Dispatchers.Main) {
            downloading = true
            binding.progressBar.max = 100
            binding.progressBar.progress = 0
            binding.progressBar.visibility = View.VISIBLE
            binding.closeIcon.setImageResource(2131624023)
        }

    }

    @Download.onTaskComplete
    fun onDownloadComplete(task: DownloadTask) {
        if (task.key != versionInfo?.downloadUrl) return
        // Checked before launching and again inside the coroutine, because the fragment can detach
        // between this callback and the main-thread run.
        if (isDetached) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            binding.closeIcon.isEnabled = true
            binding.closeIcon.setImageResource(2131624022)
            downloading = false
            // Install only when Aria reports the task finished; otherwise only the icon and flag
            // are reset.
            if (task.isComplete) {
                binding.progressBar.progress = 100
                if (isAdded && !isDetached) {
                    ApkInstaller.install(task.filePath, requireActivity())
                }
            }
        }
    }

    @Download.onTaskFail
    fun onDownloadFailed(task: DownloadTask, e: Exception?) {
        if (task.key != versionInfo?.downloadUrl) return
        e?.let {
            CrashReport.postCatchedException(it, ThreadUtils.mainThread)
        }
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding.closeIcon.isEnabled = true
            binding.closeIcon.setImageResource(2131624022)
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    @Download.onTaskCancel
    fun onDownloadCancelled(task: DownloadTask) {
        if (task.key != versionInfo?.downloadUrl) return
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding.closeIcon.isEnabled = true
            binding.closeIcon.setImageResource(2131624022)
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Set true on start and false on complete, fail or cancel; the click handler reads it to
     * ignore taps while a download runs.
     */
    private var downloading = false

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            // Start downloading the update
            2131362445 -> {
                binding.closeIcon.isEnabled = false
                if (downloading) {
                    return
                }
                // Without a download URL the tap does nothing more.
                val url = versionInfo?.downloadUrl ?: return
                // Takes the text after the last slash, so a URL ending in /app.apk is saved as
                // app.apk inside filesDir.
                val fileName = File(url).name
                val file = File(requireActivity().filesDir, fileName)
                // A leftover task for this URL has its record deleted so create() starts a fresh
                // download instead of resuming a stale one.
                if (Aria.download(this).taskExists(url)) {
                    Aria.get(requireActivity())
                        .delRecord(1, file.absolutePath, true)
                }
                // Permission and path-occupied checks are skipped; the target is the app's private
                // filesDir.
                Aria.download(this)
                    .load(url)
                    .setFilePath(file.absolutePath)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .create()
            }
            // Close this page
            2131362444 -> {
                popBack()
            }
        }
    }

    override fun onDestroyView() {
        // Unregister before the view is destroyed so later callbacks don't reach a fragment whose
        // binding is gone.
        Aria.download(this).unRegister()
        super.onDestroyView()
    }
}
