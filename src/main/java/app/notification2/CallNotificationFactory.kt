/*
 * Builds the high-priority notification shown for an incoming call. create picks the layout by
 * Android version and the channel from the call's bell mode. It sets one RemoteViews as compact,
 * expanded and heads-up content, then fills its texts and images from recommendation scene data.
 * CallAvatarLoader fetches three images with Glide on the IO dispatcher; an image that fails or
 * times out is left unset. build() runs last, and the builder holds that same RemoteViews object,
 * so every change made before it is included.
 */
package app.notification2

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import call.model.CallConfig
import call.model.SummonBellType
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import app.image2.RoundedCornersTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.kv.ViewUtils
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import app.chat.payload.RecommendLiveActionData
import app.dialog4.PermissionUtils
import java.util.concurrent.TimeUnit

/**
 * 来电通知栏
 */
class CallNotificationFactory(
    private val contentIntent: PendingIntent,
    private val callInfo: CallConfig
) {

    /**
     * Other scene types, or no scene at all, keep the layout's own text and images.
     */
    suspend fun create(): Notification {
        val app = DatingApplication.instance
        val isAndroid12 = PermissionUtils.isAndroid12OrLater()
        val pkg = app.packageName
        // Android 12 and later use layout lli and older versions lll; the same flag picks the
        // smaller image sizes in the loader.
        val layoutId = if (isAndroid12) R.layout.lli else R.layout.lll

        // ✅ 创建RemoteViews
        val remoteView = RemoteViews(pkg, layoutId)

        // 获取通知渠道
        val channelId = if (callInfo.mode == SummonBellType.SUMMON_BELL && callInfo.enabled) {
            // Only an enabled summon-bell call uses channel rs0; every other call, including a
            // disabled summon bell, uses rsx.
            app.getString(R.string.rs0)
        } else {
            app.getString(R.string.rsx)
        }

        // ✅ 构建Notification（只调用一次）
        val notification = NotificationCompat.Builder(app, channelId).apply {
            setAutoCancel(true)
            setContentIntent(contentIntent)
            setCustomContentView(remoteView)    // Compact layout
            setCustomBigContentView(remoteView)    // Expanded layout (same as compact)
            setCustomHeadsUpContentView(remoteView)    // Heads-up layout (same as compact)
            setContent(remoteView)
            // Priority only takes effect on versions without notification channels; newer versions
            // use the channel's importance instead.
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setSmallIcon(R.mipmap.m5a)
            setContentTitle(callInfo.text)
        }

        // ✅ 如果有场景数据，更新UI并加载图片
        (callInfo.scene as? RecommendLiveActionData)?.let { s ->
            // 更新文本
            remoteView.setTextViewText(R.id.iil, s.content)
            // The title is written as text into a TextView; endImageUrl is loaded as the left
            // image.
            remoteView.setTextViewText(R.id.i_d, s.title)

            // ✅ 为每个ImageView分别加载图片，失败不影响其他项
            val loader = CallAvatarLoader(app, isAndroid12, s)

            // 在IO线程执行加载
            withContext(Dispatchers.IO) {
                // Glide's blocking get must not run on the main thread, so loading moves to IO,
                // and create suspends until all three images are done.
                loader.load()
            }

            // ✅ 逐个更新成功的图片（使用RemoteViews API）
            loader.leftBitmap?.let { bitmap ->
                remoteView.setImageViewBitmap(R.id.kve, bitmap)
            }

            loader.avatarBitmap?.let { bitmap ->
                remoteView.setImageViewBitmap(R.id.ky8, bitmap)
            }

            loader.rightBitmap?.let { bitmap ->
                remoteView.setImageViewBitmap(R.id.kum, bitmap)
            }
        }

        // ✅ 只在最后构建一次
        return notification.build()
    }

    /**
     * Holds the three fetched bitmaps; each stays null when its own load fails, without affecting
     * the others.
     */
    private class CallAvatarLoader(
        private val context: Context,
        private val isAndroid12: Boolean,
        private val scene: RecommendLiveActionData
    ) {
        var leftBitmap: Bitmap? = null
            private set
        var avatarBitmap: Bitmap? = null
            private set
        var rightBitmap: Bitmap? = null
            private set

        /**
         * Loads run one after another and each waits up to 3000 ms, so a slow network can delay
         * the notification by about nine seconds.
         */
        suspend fun load() {
            // 加载左侧图片（圆角处理）
            leftBitmap = loadLeftImage()

            // 加载大头像
            avatarBitmap = loadAvatar()

            // 加载右侧图片
            rightBitmap = loadRightImage()
        }

        /**
         * Square image: 36dp on Android 12 and later, 66dp before. It is center-cropped, then
         * given the rounded-corner transform built from 12dp, 1dp and color crr; runCatching turns
         * a timeout or load error into null.
         */
        private suspend fun loadLeftImage(): Bitmap? {
            return runCatching {
                val size = (if (isAndroid12) ViewUtils.dpToPx(36f) else ViewUtils.dpToPx(66f)).toInt()
                val color = context.getColor(R.color.crr)
                val transform = RoundedCornersTransformation(
                    ViewUtils.dpToPx(12f),
                    ViewUtils.dpToPx(1f),
                    color
                )
                val options = RequestOptions().transform(CenterCrop(), transform)

                Glide.with(context)
                    .asBitmap()
                    .priority(Priority.NORMAL)
                    .apply(options)
                    .override(size, size)
                    .load(scene.endImageUrl)
                    .submit(size, size)
                    .get(3000, TimeUnit.MILLISECONDS)
            }.getOrNull()
        }

        /**
         * Passes anchorUid as Glide's model. The size is 42x31dp on Android 12 and later and
         * 55x43dp before, each truncated to whole pixels.
         */
        private suspend fun loadAvatar(): Bitmap? {
            return runCatching {
                val size = if (isAndroid12) Pair(ViewUtils.dpToPx(42f).toInt(), ViewUtils.dpToPx(31f).toInt())
                else Pair(ViewUtils.dpToPx(55f).toInt(), ViewUtils.dpToPx(43f).toInt())

                Glide.with(context)
                    .asBitmap()
                    .priority(Priority.NORMAL)
                    .centerCrop()
                    .override(size.first, size.second)
                    .load(scene.anchorUid)
                    .submit(size.first, size.second)
                    .get(3000, TimeUnit.MILLISECONDS)
            }.getOrNull()
        }

        /**
         * Loads midImageUrl at 40x50dp on Android 12 and later and 50x58dp before, returning null
         * on any failure.
         */
        private suspend fun loadRightImage(): Bitmap? {
            return runCatching {
                val size = if (isAndroid12) Pair(ViewUtils.dpToPx(40f).toInt(), ViewUtils.dpToPx(50f).toInt())
                else Pair(ViewUtils.dpToPx(50f).toInt(), ViewUtils.dpToPx(58f).toInt())

                Glide.with(context)
                    .asBitmap()
                    .priority(Priority.NORMAL)
                    .centerCrop()
                    .override(size.first, size.second)
                    .load(scene.midImageUrl)
                    .submit(size.first, size.second)
                    .get(3000, TimeUnit.MILLISECONDS)
            }.getOrNull()
        }
    }
}
