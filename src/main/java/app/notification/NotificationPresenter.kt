/*
 * Sets up and posts the app's persistent notification. init inflates two RemoteViews and builds a
 * PendingIntent that opens AppActivity. It passes them to NotificationHelper as an ongoing
 * notification and, if notifications are enabled, reports an analytics event. A null context does
 * nothing.
 */
package app.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import analytics.AnalyticsTracker
import com.bradero.hffk.R
import decoder.StringDecoder
import util.DeviceUtils
import org.cocos2dx.javascript.AppActivity

@SuppressLint("StaticFieldLeak")
object NotificationPresenter {
    private var smallView: RemoteViews? = null
    private var bigView: RemoteViews? = null
    private var contentIntent: PendingIntent? = null
    fun init(context: Context?, channelId: String?, notificationId: Int) {
        if (context != null) {
            smallView = RemoteViews(
                context.packageName, R.layout.notification_play
            )
            bigView = RemoteViews(
                context.packageName, R.layout.notification_small
            )
            val nfIntent = Intent(context, AppActivity::class.java)
            nfIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            // A timestamp action makes this intent differ from earlier ones in intent matching,
            // and FLAG_UPDATE_CURRENT refreshes any PendingIntent that does match.
            nfIntent.action = System.currentTimeMillis().toString()
            contentIntent = PendingIntent.getActivity(
                context, 0, nfIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            show(context, channelId, notificationId)
            if (DeviceUtils.areNotificationsEnabled()) {
                // 用户允许通知栏
                AnalyticsTracker.trackCustom(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            }
        }
    }

    private fun show(context: Context?, channelId: String?, notificationId: Int) {
        val helper = NotificationHelper.create(context!!, channelId, notificationId)
        // smallView goes first as the collapsed layout and bigView second as the expanded one;
        // init has already checked that context is non-null.
        helper.configure(contentIntent, smallView, bigView)
        helper.buildAndShow(true)
    }
}
