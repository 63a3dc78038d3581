/*
 * Shows a mandatory update screen that downloads a new APK with Aria and passes it to the
 * installer, or ends the whole app if the user backs out. initViews registers the fragment with
 * Aria and onDestroyView unregisters it, so download callbacks are wired between those two calls.
 * Tapping the right icon creates a download for versionInfo's URL. The annotated callbacks then
 * match the task key against that URL and update the progress bar and icon. The isDownloading flag
 * is shared by the callbacks and the click handler, so a tap is ignored while a download runs.
 */
package com.bradero.hffk.business.update

import android.app.ActivityManager
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import util.ApkInstaller
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.mivono.base.ui.BaseFragment
import com.mivono.utils.ThreadUtils
import com.mivono.utils.Toast
import com.bradero.hffk.R
import com.bradero.hffk.databinding.UpgradeMustBinding
import com.bradero.hffk.entity.VersionCheckEntity
import com.tencent.bugly.crashreport.CrashReport
import decoder.StringDecoder
import analytics.AnalyticsTracker.logEvent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * versionInfo defaults to null; with no info or no downloadUrl, a tap on the right icon starts
 * nothing and no task key matches.
 */
class OverlayUpdateMust @JvmOverloads constructor(private val versionInfo: VersionCheckEntity? = null) :
    BaseFragment<UpgradeMustBinding>() {
    /**
     * Set true in onDownloadStart and cleared on cancel, fail or complete; onViewClick reads it.
     */
    private var isDownloading = false

    @Download.onTaskCancel
    fun onDownloadCancel(task: DownloadTask) {
        // Events for tasks whose key is not this update's URL are ignored.
        if (versionInfo?.downloadUrl != task.key) return
        isDownloading = false
        // Binding changes are posted to the main dispatcher on the fragment's lifecycleScope;
        // re-enabling the icon lets the user retry.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.rightIcon.isEnabled = true
            binding.rightIcon.setImageResource(R.drawable.upgrade_download_start)
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    @Download.onTaskComplete
    fun onDownloadComplete(task: DownloadTask) {
        if (versionInfo?.downloadUrl != task.key) return
        if (isDetached) return
        lifecycleScope.launch(Dispatchers.Main) {
            binding.rightIcon.isEnabled = true
            binding.rightIcon.setImageResource(R.drawable.upgrade_download_start)
            isDownloading = false
            // The installer runs only when Aria reports the task complete; the bar is set to 100
            // first.
            if (task.isComplete) {
                binding.progressBar.progress = 100
                // requireActivity throws when the fragment is not attached, so the state is
                // checked again inside the coroutine.
                if (!isAdded) return@launch
                if (isDetached) return@launch
                ApkInstaller.install(task.filePath, requireActivity())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.upgrade_must
    }

    @Download.onTaskStart
    fun onDownloadStart(task: DownloadTask) {
        if (versionInfo?.downloadUrl != task.key) return
        lifecycleScope.launch(Dispatchers.Main) {
            isDownloading = true
            // Progress is a percentage, so max is 100 and the bar restarts at 0.
            binding.progressBar.max = 100
            binding.progressBar.progress = 0
            binding.progressBar.visibility = View.VISIBLE
            binding.rightIcon.setImageResource(R.drawable.upgrade_download_stop)
        }
    }

    @Download.onTaskFail
    fun onDownloadFail(task: DownloadTask, e: Exception?) {
        if (versionInfo?.downloadUrl != task.key) return
        // A failure without an exception skips crash reporting but still resets the icon.
        e?.let {
            CrashReport.postCatchedException(e, ThreadUtils.mainThread)
        }
        isDownloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding.rightIcon.isEnabled = true
            binding.rightIcon.setImageResource(R.drawable.upgrade_download_start)
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun shouldShowTitleBar(): Boolean {
        return false
    }

    override fun onDestroyView() {
        // Pairs with register in initViews.
        Aria.download(this).unRegister()
        super.onDestroyView()
    }

    override fun initViews() {

        logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Registration lets Aria route task events to the annotated methods through
        // OverlayUpdateMust$$DownloadListenerProxy.
        Aria.download(this).register()
        binding.let {
            // The fragment itself is the listener; onViewClick dispatches by view id.
            it.leftIcon.setOnClickListener(this@OverlayUpdateMust)
            it.titleText.setOnClickListener(this@OverlayUpdateMust)
            it.rightIcon.setOnClickListener(this@OverlayUpdateMust)
            // Without desc, messageText keeps the layout's text.
            versionInfo?.desc?.let { desc ->
                it.messageText.text = desc
            }
        }
    }

    @Download.onTaskRunning
    fun onDownloadRunning(task: DownloadTask) {
        if (versionInfo?.downloadUrl != task.key) return
        lifecycleScope.launch(Dispatchers.Main) {
            binding.progressBar.apply {
                max = 100
                // task.percent feeds the bar directly against a max of 100.
                progress = task.percent
            }
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            // Both the title and the left icon exit the app instead of closing the screen.
            R.id.title_text, R.id.left_icon -> {
                exitApp()
            }
            R.id.right_icon -> {
                // Disabled at once to stop repeat taps; the cancel, fail and complete callbacks
                // enable it again.
                binding.rightIcon.isEnabled = false

                if (isDownloading) return

                versionInfo?.let {
                    val downloadUrl = it.downloadUrl
                    downloadUrl?.let { url ->
                        val fileName = File(url).name
                        val file = File(requireActivity().filesDir, fileName)
                        // If a task already exists for this URL, its record is removed before
                        // create runs.
                        if (Aria.download(this).taskExists(url)) {
                            Aria.get(requireActivity())
                                .delRecord(1, file.absolutePath, true)
                        }
                        // Permission and path-occupied checks are skipped; the target lies in
                        // app-private storage.
                        Aria.download(this)
                            .load(downloadUrl)
                            .setFilePath(file.absolutePath)
                            .ignoreCheckPermissions()
                            .ignoreFilePathOccupy() // 忽略文件占用
                            .create()
                    }
                }
            }
        }
    }

    private fun exitApp() {
        // Finishes every app task, then kills background processes of this package, then kills the
        // current process.
        val activityManager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks = activityManager.appTasks
        for (task in appTasks) {
            task.finishAndRemoveTask()
        }
        activityManager.killBackgroundProcesses(requireActivity().packageName)
        android.os.Process.killProcess(android.os.Process.myPid())
    }
}
