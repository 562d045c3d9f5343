package app.notification2

import android.app.Notification
import android.app.PendingIntent
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.analytics4.EventLogger
import app.chat.payload.ChatActionData
import app.kv.ViewUtils
import app.analytics4.EventLogger as EventTracker
import app.strings.StringDecoder
import call.model.CallConfig
import call.model.SummonBellType
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import java.util.concurrent.TimeUnit

/**
 * Builds a high-priority notification that reuses one custom layout for the collapsed, expanded
 * and heads-up views.
 */
internal class BellNotifier(private val pendingIntent: PendingIntent, private val config: CallConfig) {

  suspend fun notification(): Notification {
    // Analytics are reported before the notification is built, so the event is logged even if the
    // image load later fails or times out.
    if (config.scene is ChatActionData && config.scene.scene == "summon_bell_anchor_online") {
      val event = EventLogger(StringDecoder.decode("chor_come_back_notificationsan"))
      EventTracker.putParams(
        "ent_actionev",
        event,
        "owsh".substring(2, 4) + "owsh".substring(0, 2),
        "splay_locationdi",
        "t_appou".substring(5, 7) + "t_appou".substring(0, 5)
      )
      event.put(StringDecoder.decode("rget_idta"), config.tag)
      event.report()
    } else {
      val event = EventLogger(StringDecoder.decode("er_call_back_notificationsus"))
      EventTracker.putParams(
        "ent_actionev",
        event,
        "owsh".substring(2, 4) + "owsh".substring(0, 2),
        "rget_idta",
        config.tag
      )
      event.report()
    }
    // A 36 dp square target is used as both the override size and the submit size, so the decoded
    // bitmap matches the icon slot.
    val iconWidth = ViewUtils.intDpToPx(36).toInt()
    val context = DatingApplication.instance
    val remoteViews = RemoteViews(context.packageName, R.layout.llp)

    // Channel rs0 is used only for SUMMON_BELL with enabled set. Every other mode or flag falls
    // back to rsx.
    val channelResId = when (config.mode) {
      SummonBellType.SUMMON_BELL -> {
        if (config.enabled) R.string.rs0
        else R.string.rsx
      }

      else -> R.string.rsx
    }
    val channelName = context.getString(channelResId)
    // The resolved string is passed as the channel id, so it must equal the id of a channel that
    // has already been registered.
    val notificationBuilder = NotificationCompat.Builder(context, channelName)
    notificationBuilder.setAutoCancel(true)
    notificationBuilder.setContentIntent(pendingIntent)
    notificationBuilder.setCustomBigContentView(remoteViews)
    notificationBuilder.setSmallIcon(R.mipmap.m5a)
    notificationBuilder.setCustomContentView(remoteViews)
    notificationBuilder.setContent(remoteViews)
    notificationBuilder.setCustomHeadsUpContentView(remoteViews)
    notificationBuilder.setPriority(Notification.PRIORITY_HIGH)
    notificationBuilder.setContentTitle(config.text)
    remoteViews.setTextViewText(R.id.iil, config.text)
    remoteViews.setTextViewText(R.id.i_d, config.tag)
    // The icon load blocks an IO thread for at most 3000 ms. Any error or timeout yields null, and
    // the notification is built without the image.
    var bitmap: Bitmap? = null
    withContext(Dispatchers.IO) {
      bitmap = runCatching {
        Glide.with(context)
          .asBitmap()
          .priority(Priority.NORMAL)
          .disallowHardwareConfig()
          .override(iconWidth, iconWidth)
          .load(config.url)
          .submit(iconWidth, iconWidth)
          .get(3000, TimeUnit.MILLISECONDS)
      }.getOrNull()
    }
    bitmap?.let {
      remoteViews.setImageViewBitmap(R.id.kve, it)
    }
    return notificationBuilder.build()
  }

}
