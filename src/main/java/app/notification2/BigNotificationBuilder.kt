package app.notification2

import android.app.Notification
import android.app.PendingIntent
import android.graphics.Bitmap
import android.widget.RemoteViews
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
import request.ImageRequestOptions
import transform.CropTransformation
import ui.intDpToPx
import java.util.concurrent.TimeUnit

/**
 * Builds a call-style notification whose single RemoteViews serves as the normal, big and heads-up
 * content view, filled from a DeeplinkActionData scene.
 */
class BigNotificationBuilder(
    private val pendingIntent: PendingIntent,
    private val request: CallConfig,
) {
    suspend fun build(): Notification {
        val isAndroid12OrHigher = PermissionUtils.isAndroid12OrLater()
        // Avatar edge is 36dp on Android 12 and later and 66dp below, matching the two card
        // layouts chosen next.
        val avatarSize = intDpToPx(if (isAndroid12OrHigher) 36 else 66).toInt()
        val application = DatingApplication.instance
        var avatar: Bitmap? = null
        var bgImage: Bitmap? = null
        var gradient: Bitmap? = null
        val cardName = application.packageName
        val cardLayoutId = if (isAndroid12OrHigher) R.layout.lle else R.layout.llh
        val smallLayout = RemoteViews(cardName, cardLayoutId)

        // Only an enabled SUMMON_BELL request uses the rs0 channel; a disabled bell and every
        // other mode share rsx.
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

        val builder = aR2.lb_2(application, channelId)
        builder.b2(Notification.FLAG_AUTO_CANCEL, true)
        builder.eq = pendingIntent
        builder.sl = smallLayout
        val notification = builder.uJ
        notification.icon = R.mipmap.m5a
        builder.ne = smallLayout
        notification.contentView = smallLayout
        builder.qm = smallLayout
        builder.dG = 1
        builder.Y = aR2.lb_2.T(request.title)

        // Any other scene type yields a notification with only the title and an empty card; no
        // image is fetched.
        val deeplink = request.scene as? DeeplinkActionData ?: return builder.g()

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
            // Shape 1 loads the plain avatar, shape 2 a cropped, rounded one with a 1dp border;
            // any other shape leaves the avatar unset.
            avatar = runCatching {
                when (deeplink.avatarShape) {
                    1 -> {
                        // Each load waits at most 3000 ms; a timeout or load error is caught by
                        // runCatching and becomes null.
                        Glide.with(application)
                            .asBitmap()
                            .priority(Priority.NORMAL)
                            .b2()
                            .override(avatarSize, avatarSize)
                            .load(deeplink.avatarUrl)
                            .submit(avatarSize, avatarSize)
                            .get(3000L, TimeUnit.MILLISECONDS)
                    }

                    2 -> {
                        val borderColor = application.getColor(R.color.crr)
                        val transform =
                            RoundedCornersTransformation(intDpToPx(12), intDpToPx(1), borderColor)
                        val requestOptions = ImageRequestOptions()
                            .transform(CropTransformation(), transform)

                        Glide.with(application)
                            .asBitmap()
                            .priority(Priority.NORMAL)
                            .apply(requestOptions)
                            .override(avatarSize, avatarSize)
                            .load(deeplink.avatarUrl)
                            .submit(avatarSize, avatarSize)
                            .get(3000L, TimeUnit.MILLISECONDS)
                    }

                    else -> {
                        null
                    }
                }
            }.getOrNull()

            // Int.MIN_VALUE is Glide's original-size marker, so the background is fetched
            // unscaled.
            bgImage = runCatching {
                Glide.with(application)
                    .asBitmap()
                    .priority(Priority.NORMAL)
                    .b2()
                    .load(deeplink.backgroundUrl)
                    .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                    .get(3000L, TimeUnit.MILLISECONDS)
            }.getOrNull()

            // Missing colors or positions are passed on as empty; if the bitmap call throws, the
            // gradient view is left unset.
            gradient = runCatching {
                val colors = deeplink.bgGradientColors ?: emptyList()
                val positions = deeplink.bgGradientPositions?.toFloatArray() ?: FloatArray(0)
                GradientBitmaps.createGradientBitmap(colors, positions)
            }.getOrNull()
        }

        // Bitmaps are set only after the IO block returns, so the RemoteViews is updated from the
        // calling dispatcher.
        avatar?.let {
            smallLayout.setImageViewBitmap(R.id.kve, it)
        }

        bgImage?.let {
            smallLayout.setImageViewBitmap(R.id.kyh, it)
        }

        gradient?.let {
            smallLayout.setImageViewBitmap(R.id.kxy, it)
        }

        return builder.g()
    }
}
