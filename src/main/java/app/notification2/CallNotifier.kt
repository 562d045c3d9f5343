package app.notification2

import android.app.Notification
import android.app.PendingIntent
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import call.model.CallConfig
import call.model.SummonBellType
import app.chat.payload.MomentNoticeActionData
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.kv.ViewUtils
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import java.util.concurrent.TimeUnit

/**
 * Builds a high-priority notification. Only MomentNoticeActionData scenes get the subtitle and
 * images in the custom layout.
 */
class CallNotifier(private val pendingIntent: PendingIntent, private val config: CallConfig) {

  suspend fun notification(): Notification {
    val context = DatingApplication.instance
    val remoteViews = RemoteViews(context.packageName, R.layout.llj)
    val channelResId = when (config.mode) {
      SummonBellType.SUMMON_BELL -> {
        if (config.enabled) R.string.rs0
        else R.string.rsx
      }

      else -> R.string.rsx
    }
    // The resolved string is used as the channel id, following the same rs0/rsx rule as the bell
    // notification.
    val channelName = context.getString(channelResId)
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
    // For any other scene type this returns early with only the title set, leaving the layout's
    // text and image views at their defaults.
    val cover = config.scene as? MomentNoticeActionData ?: return notificationBuilder.build()
    remoteViews.setTextViewText(R.id.tvName, cover.title)
    remoteViews.setTextViewText(R.id.i_d, cover.subTitle)

    var coverBitmap: Bitmap? = null
    var avatarBitmap: Bitmap? = null
    // The two loads run one after the other, each capped at 3000 ms, so the worst case waits about
    // 6 s before building.
    withContext(Dispatchers.IO) {
      coverBitmap = runCatching {
        // The cover is center-cropped to 93x117 dp before the 12 dp corners are rounded. Cropping
        // first keeps the corners on the final bounds.
        val roundCorner = RoundedCorners(ViewUtils.intDpToPx(12).toInt())
        val options = RequestOptions().transform(CenterCrop(), roundCorner)
        Glide.with(context)
          .asBitmap()
          .priority(Priority.NORMAL)
          .override(ViewUtils.intDpToPx(93).toInt(), ViewUtils.intDpToPx(117).toInt())
          .apply(options)
          .load(cover.cover)
          .submit(ViewUtils.intDpToPx(93).toInt(), ViewUtils.intDpToPx(117).toInt())
          .get(3000, TimeUnit.MILLISECONDS)
      }.getOrNull()
      avatarBitmap = runCatching {
        // The avatar is decoded at 22 dp and cropped to a circle.
        val roundCornerAvatar = RequestOptions().transform(CenterCrop(), CircleCrop())
        Glide.with(context)
          .asBitmap()
          .priority(Priority.NORMAL)
          .disallowHardwareConfig()
          .override(ViewUtils.intDpToPx(22).toInt(), ViewUtils.intDpToPx(22).toInt())
          .apply(roundCornerAvatar)
          .load(cover.avatar)
          .submit(ViewUtils.intDpToPx(22).toInt(), ViewUtils.intDpToPx(22).toInt())
          .get(3000, TimeUnit.MILLISECONDS)
      }.getOrNull()
    }
    // A failed load leaves that image view at its layout default instead of failing the
    // notification.
    coverBitmap?.let { remoteViews.setImageViewBitmap(R.id.kve, it) }
    avatarBitmap?.let { remoteViews.setImageViewBitmap(R.id.ivAvatar, it) }
    return notificationBuilder.build()
  }

}
