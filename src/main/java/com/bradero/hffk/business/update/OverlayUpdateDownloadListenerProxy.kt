package com.bradero.hffk.business.update

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Aria looks a listener up by the name <listener class>$$DownloadListenerProxy
class `OverlayUpdate$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private lateinit var dialogFragment: OverlayUpdate

    override fun setListener(proxy: Any?) {
        dialogFragment = proxy as OverlayUpdate
    }

    override fun onTaskCancel(task: DownloadTask?) {
        dialogFragment.onDownloadCancelled(task!!)
    }

    override fun onTaskComplete(task: DownloadTask?) {
        dialogFragment.onDownloadComplete(task!!)
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        dialogFragment.onDownloadFailed(task!!, e)
    }

    override fun onTaskRunning(task: DownloadTask?) {
        dialogFragment.onDownloadProgress(task!!)
    }

    override fun onTaskStart(task: DownloadTask?) {
        dialogFragment.onDownloadStarted(task!!)
    }
}
