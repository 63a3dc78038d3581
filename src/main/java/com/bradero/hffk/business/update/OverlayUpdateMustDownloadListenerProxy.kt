/*
 * Forwards Aria's task events to the OverlayUpdateMust instance given to setListener, calling the
 * matching annotated method for each event.
 */
package com.bradero.hffk.business.update

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Aria looks a listener up by the name <listener class>$$DownloadListenerProxy
class `OverlayUpdateMust$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    /**
     * Set by setListener; an event arriving before that throws on the uninitialized lateinit.
     */
    private lateinit var dialogFragment: OverlayUpdateMust

    override fun setListener(proxy: Any?) {
        // The cast throws if anything other than an OverlayUpdateMust is passed.
        dialogFragment = proxy as OverlayUpdateMust
    }

    override fun onTaskCancel(task: DownloadTask?) {
        // A null task throws here through !!, since the fragment methods take non-null tasks.
        dialogFragment.onDownloadCancel(task!!)
    }

    override fun onTaskComplete(task: DownloadTask?) {
        dialogFragment.onDownloadComplete(task!!)
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        dialogFragment.onDownloadFail(task!!, e)
    }

    override fun onTaskRunning(task: DownloadTask?) {
        dialogFragment.onDownloadRunning(task!!)
    }

    override fun onTaskStart(task: DownloadTask?) {
        dialogFragment.onDownloadStart(task!!)
    }
}
