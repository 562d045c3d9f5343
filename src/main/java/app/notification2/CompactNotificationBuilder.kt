/*
 * Builds the same kind of high-priority notification as BigNotificationBuilder, but for a
 * RecommendGameAction scene and with another pair of Android 12 and pre-12 layouts. build chooses
 * the channel, wires one RemoteViews into every notification view, and returns early unless the
 * scene matches. Otherwise it sets the title and content texts, loads an avatar and an end image
 * on the IO dispatcher, and sets whichever loads succeed.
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
import app.image2.RoundedCornersTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import app.chat.payload.RecommendGameAction
import app.dialog4.PermissionUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import app.kv.ViewUtils
import java.util.concurrent.TimeUnit

class CompactNotificationBuilder(
    private val pendingIntent: PendingIntent,
    private val request: CallConfig,
) {
    /**
     * With two sequential loads each capped at 3000 ms, the caller may wait about six seconds for
     * the result.
     */
    suspend fun build(): Notification {
        val application = DatingApplication.instance
        val isAndroid12OrHigher = PermissionUtils.isAndroid12OrLater()

        val cardName = application.packageName
        val cardLayoutId = if (isAndroid12OrHigher) R.layout.llk else R.layout.llf
        val smallLayout = RemoteViews(cardName, cardLayoutId)

        var avatar: Bitmap? = null
        var bgImage: Bitmap? = null

        // Only an enabled SUMMON_BELL mode maps to the first channel string; every other case uses
        // the second.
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
        builder.setCustomContentView(smallLayout)
        builder.setSmallIcon(R.mipmap.m5a)
        builder.setCustomBigContentView(smallLayout)
        builder.setContent(smallLayout)
        // The same RemoteViews is registered for collapsed, expanded and heads-up views, so later
        // updates to it show in all three.
        builder.setCustomHeadsUpContentView(smallLayout)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setContentTitle(request.text)

        // Any scene that is not a RecommendGameAction, null included, yields the notification with
        // the layout unfilled.
        val action = request.scene as? RecommendGameAction ?: return builder.build()

        smallLayout.setTextViewText(
            R.id.iil,
            action.title,
        )

        smallLayout.setTextViewText(
            R.id.i_d,
            action.content,
        )

        // The image loads block, so they run on the IO dispatcher; failures leave the view unset.
        withContext(Dispatchers.IO) {
            // Unlike the big builder, there is no style switch here: the avatar always gets center
            // crop plus the RoundedCornersTransformation.
            avatar = runCatching {
                val borderColor = application.getColor(R.color.crr)
                val transform =
                    RoundedCornersTransformation(ViewUtils.dpToPxFloat(12), ViewUtils.dpToPxFloat(1), borderColor)
                val requestOptions = RequestOptions()
                    .transform(CenterCrop(), transform)

                // 38dp on Android 12+ and 66dp before, truncated to whole pixels, and used as both
                // the override and the submit size.
                val size = if (isAndroid12OrHigher) {
                    ViewUtils.dpToPxFloat(38)
                } else {
                    ViewUtils.dpToPxFloat(66)
                }.toInt()
                Glide.with(application)
                    .asBitmap()
                    .priority(Priority.NORMAL)
                    .apply(requestOptions)
                    .override(size, size)
                    .load(action.coverUrl)
                    .submit(size, size)
                    .get(3000L, TimeUnit.MILLISECONDS)
            }.getOrNull()

            // The end image target is 80×48dp on Android 12+ and 121×86dp before; at density 3
            // that is 240×144 or 363×258 pixels.
            val imageSize = if (isAndroid12OrHigher) {
                Pair(ViewUtils.dpToPxFloat(80).toInt(), ViewUtils.dpToPxFloat(48).toInt())
            } else {
                Pair(ViewUtils.dpToPxFloat(121).toInt(), ViewUtils.dpToPxFloat(86).toInt())
            }
            // A failed load or a timeout throws inside runCatching and leaves bgImage null.
            bgImage = runCatching {
                Glide.with(application)
                    .asBitmap()
                    .priority(Priority.NORMAL)
                    .centerCrop()
                    .override(imageSize.first, imageSize.second)
                    .load(action.endImageUrl)
                    .submit(imageSize.first, imageSize.second)
                    .get(3000L, TimeUnit.MILLISECONDS)
            }.getOrNull()
        }

        avatar?.let {
            smallLayout.setImageViewBitmap(R.id.kve, it)
        }

        // The end image goes into view h29, not the kyh view that the big builder fills; a null
        // bitmap leaves the layout's own image in place.
        bgImage?.let {
            smallLayout.setImageViewBitmap(R.id.h29, it)
        }

        return builder.build()
    }
}
