/*
 * Builds a high-priority call notification whose collapsed, expanded and heads-up views all share
 * one custom RemoteViews layout, picked by whether the device runs Android 12 or later. The
 * constructor supplies the tap intent and the call config. build picks the channel and configures
 * the builder. Only when the config's scene is a DeeplinkActionData does it then fill the layout's
 * texts and load an avatar, a background image and a gradient bitmap off the main thread before
 * building.
 */
package app.notification2

import android.app.Notification
import android.app.PendingIntent
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import call.model.CallConfig
import call.model.SummonBellType
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import app.config13.GradientBitmaps
import app.image2.RoundedCornersTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import app.chat.payload.DeeplinkActionData
import app.dialog4.PermissionUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import app.kv.ViewUtils
import java.util.concurrent.TimeUnit

class BigNotificationBuilder(
    private val pendingIntent: PendingIntent,
    private val request: CallConfig,
) {
    /**
     * Suspends while the images load: two loads, each capped at 3000 ms, run one after the other,
     * so a caller can wait about six seconds.
     */
    suspend fun build(): Notification {
        val isAndroid12OrHigher = PermissionUtils.isAndroid12OrLater()
        // Avatar edge in pixels is 36dp on Android 12+ and 66dp before; toInt truncates, so at
        // density 2.75 the 36dp case gives 99 pixels.
        val avatarSize = ViewUtils.dpToPxFloat(if (isAndroid12OrHigher) 36 else 66).toInt()
        val application = DatingApplication.instance
        var avatar: Bitmap? = null
        var bgImage: Bitmap? = null
        var gradient: Bitmap? = null
        val cardName = application.packageName
        val cardLayoutId = if (isAndroid12OrHigher) R.layout.lle else R.layout.llh
        val smallLayout = RemoteViews(cardName, cardLayoutId)

        // Only a SUMMON_BELL mode with enabled set picks the first channel string; a disabled
        // summon bell or any other mode falls to the second, and the resolved string is the
        // channel id.
        val channelId = when (request.mode) {
            SummonBellType.SUMMON_BELL -> {
                if (request.enabled) {
                    R.string.rs0
                } else {
                    R.string.rsx
                }
            }

            else -> {
                R.string.rsx
            }
        }.let { application.getString(it) }

        val builder = NotificationCompat.Builder(application, channelId)
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        // One RemoteViews object backs every view, and the builder keeps that reference, so texts
        // and bitmaps set on it further down still show once build runs.
        builder.setCustomContentView(smallLayout)
        builder.setSmallIcon(R.mipmap.m5a)
        builder.setCustomBigContentView(smallLayout)
        builder.setContent(smallLayout)
        builder.setCustomHeadsUpContentView(smallLayout)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setContentTitle(request.text)

        // A null scene or one of another type ends here, and the layout's texts and images are
        // left untouched.
        val deeplink = request.scene as? DeeplinkActionData ?: return builder.build()

        smallLayout.setTextViewText(
            R.id.iil,
            deeplink.title,
        )

        smallLayout.setTextViewText(
            R.id.i_d,
            deeplink.content,
        )

        // The image loads block, so they run on the IO dispatcher; failures leave the view unset.
        withContext(Dispatchers.IO) {
            // coverStyle 1 center-crops a square, 2 also applies the project's
            // RoundedCornersTransformation built from 12dp, 1dp and a color resource, and any
            // other value gives no avatar; a failed load or a wait past 3000 ms throws, and
            // runCatching turns that into null.
            avatar = runCatching {
                when (deeplink.coverStyle) {
                    1 -> {
                        Glide.with(application)
                            .asBitmap()
                            .priority(Priority.NORMAL)
                            .centerCrop()
                            .override(avatarSize, avatarSize)
                            .load(deeplink.coverUrl)
                            .submit(avatarSize, avatarSize)
                            .get(3000L, TimeUnit.MILLISECONDS)
                    }

                    2 -> {
                        val borderColor = application.getColor(R.color.crr)
                        val transform =
                            RoundedCornersTransformation(ViewUtils.dpToPxFloat(12), ViewUtils.dpToPxFloat(1), borderColor)
                        val requestOptions = RequestOptions()
                            .transform(CenterCrop(), transform)

                        Glide.with(application)
                            .asBitmap()
                            .priority(Priority.NORMAL)
                            .apply(requestOptions)
                            .override(avatarSize, avatarSize)
                            .load(deeplink.coverUrl)
                            .submit(avatarSize, avatarSize)
                            .get(3000L, TimeUnit.MILLISECONDS)
                    }

                    else -> {
                        null
                    }
                }
            }.getOrNull()

            // Submitting Int.MIN_VALUE for both sides asks Glide for the source's original size,
            // so this bitmap is not scaled to the view.
            bgImage = runCatching {
                Glide.with(application)
                    .asBitmap()
                    .priority(Priority.NORMAL)
                    .centerCrop()
                    .load(deeplink.bgEndImageUrl)
                    .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                    .get(3000L, TimeUnit.MILLISECONDS)
            }.getOrNull()

            gradient = runCatching {
                // Missing color or offset lists become empty ones, and any exception from
                // createGradientBitmap just leaves the gradient null.
                val colors = deeplink.bgGradientColors ?: emptyList()
                val positions = deeplink.bgGradientColorOffsets?.toFloatArray() ?: FloatArray(0)
                GradientBitmaps.createGradientBitmap(colors, positions)
            }.getOrNull()
        }

        // These run after withContext returns, on the caller's dispatcher; a null bitmap leaves
        // that image view as the layout defines it.
        avatar?.let {
            smallLayout.setImageViewBitmap(R.id.kve, it)
        }

        bgImage?.let {
            smallLayout.setImageViewBitmap(R.id.kyh, it)
        }

        gradient?.let {
            smallLayout.setImageViewBitmap(R.id.kxy, it)
        }

        return builder.build()
    }
}
