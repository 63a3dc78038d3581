/*
 * Builds and posts one notification with custom collapsed and expanded layouts. Instances come
 * from Factory.create, which sets the context, manager, channel id and notification id that the
 * other methods rely on. configure builds the NotificationCompat builder, creating the channel
 * first on Android O and above. buildAndShow then posts the result under the stored id, optionally
 * as an ongoing notification that cannot be dismissed.
 */
package app.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bradero.hffk.R
import decoder.StringDecoder

/**
 * 通知工具
 */
class NotificationHelper {

    private var context: Context? = null
    private var notificationManager: NotificationManager? = null
    private var notification: Notification? = null
    private var notificationId: Int = 0
    private var channelId: String? = null
    private var builder: NotificationCompat.Builder? = null

    // views[0] is the collapsed layout, views[1] the expanded one
    fun configure(
        intent: PendingIntent?,
        vararg views: RemoteViews?,
    ): NotificationHelper {

        // On O and above the channel must exist before posting, so createChannel runs first;
        // context and channelId must already be non-null or the !! throws.
        builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(channelId)
            NotificationCompat.Builder(context!!, channelId!!)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(intent)
        } else {
            // Below O there are no channels; a single zero vibration entry and a null sound keep
            // the notification quiet.
            NotificationCompat.Builder(context!!)
                .setSmallIcon(R.drawable.ic_launcher)
                .setVibrate(longArrayOf(0L))
                .setSound(null)
                .setContentIntent(intent)
        }

        // views must have at least two entries because index 1 is read directly; a null entry just
        // leaves that layout unset.
        if (views[1] != null && builder != null) {
            builder!!.setCustomBigContentView(views[1])
        }
        if (views[0] != null) {
            builder?.setCustomContentView(views[0])
        }
        return this
    }


    fun show(notification: Notification?) {
        if (notificationManager != null) {
            notificationManager?.notify(notificationId, notification)
        }
    }

    /**
     * Does nothing unless both configure and Factory.create have run, since both builder and
     * manager are needed.
     */
    fun buildAndShow(ongoing: Boolean) {
        if (builder == null || notificationManager == null) {
            return
        }

        if (ongoing) {

            notification = builder?.build()
            if (notification == null) {
                return
            }
            // OR-ing keeps the builder's own flags and adds the foreground-service, no-clear and
            // ongoing flags, so the user cannot swipe the notification away.
            notification!!.flags =
                (notification as Notification).flags or Notification.FLAG_FOREGROUND_SERVICE or Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT
            notificationManager?.notify(notificationId, notification)
        } else {
            show(builder?.build())
        }
    }

    @SuppressLint("NewApi")
    fun createChannel(channelId: String?) {

        val notificationChannel = NotificationChannel(
            channelId,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            NotificationManager.IMPORTANCE_DEFAULT
        )

        // A channel whose id matches this decoded value gets lights, vibration and sound turned
        // off; other channels keep the defaults.
        if (channelId == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            notificationChannel.enableLights(false)
            notificationChannel.enableVibration(false)
            notificationChannel.setSound(null, null)

        }
        notificationChannel.description = channelId
        notificationManager?.createNotificationChannel(notificationChannel)
    }


    companion object Factory {
        fun create(context: Context, channelId: String?, notificationId: Int): NotificationHelper {
            return NotificationHelper().apply {
                this.notificationManager = context.applicationContext.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                this.notificationId = notificationId
                this.context = context
                this.channelId = channelId
            }
        }
    }


}
