/*
 * Loads one avatar URL twice through Glide, a small copy shaped by avatarType and a larger copy
 * with fixed rounded corners, and puts both bitmaps into a RemoteViews. Each load blocks the
 * current thread for up to one second, one after the other. Only once both bitmaps exist does it
 * switch to the main dispatcher to set them. Any failure is logged and swallowed, so the views
 * keep their previous images.
 */
package app.notification2

import android.graphics.Bitmap
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.config13.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.kv.ViewUtils
import java.util.concurrent.TimeUnit

/**
 * Implements a suspending function type, so an instance can be passed wherever a suspend
 * (CoroutineScope) -> Unit block is expected.
 */
class LoadAvatarCoroutine(
    val views: RemoteViews,
    val url: String,
    val avatarType: ImNotificationHelper.CornerStyle,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The small request is fixed at 80dp square. A null application instance throws here
            // and lands in the catch below.
            val params = Glide.with(DatingApplication.instance!!).asBitmap()
                .priority(Priority.NORMAL)
                .override(ViewUtils.dpToPx(80f).toInt(), ViewUtils.dpToPx(80f).toInt())
            val requestOptions = RequestOptions()
            // The when is an expression with no else, so any new CornerStyle case needs a branch
            // here before this compiles.
            val cornerShape: Transformation<Bitmap> = when (avatarType) {
                ImNotificationHelper.CornerStyle.NoCorners -> CircleCrop()
                is ImNotificationHelper.CornerStyle.RoundedCorners -> RoundedCorners(avatarType.radius)
            }
            // CenterCrop runs before the corner shape, so corners are cut from an already
            // square-filled image. get waits at most 1000 ms and throws on timeout or load
            // failure.
            val smallAvatar = params.apply(
                requestOptions.transform(CenterCrop(), cornerShape)
            ).load(url).submit(Int.MIN_VALUE, Int.MIN_VALUE).get(1000, TimeUnit.MILLISECONDS)
            // The large copy is 98dp and always uses 12dp rounded corners, whatever avatarType
            // says. Because it runs after the small load, the worst-case wait is about two
            // seconds.
            val largeAvatar = Glide.with(DatingApplication.instance!!).asBitmap()
                .priority(Priority.NORMAL)
                .override(ViewUtils.dpToPx(98f).toInt(), ViewUtils.dpToPx(98f).toInt())
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(
                            ViewUtils.dpToPx(
                                12f
                            ).toInt()
                        )
                    )
                )
                .load(url)
                .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                .get(1000, TimeUnit.MILLISECONDS)
            // Both bitmaps are set together, so a failure in either load leaves both image views
            // untouched.
            withContext(Dispatchers.Main) {
                views.setImageViewBitmap(R.id.h3s, smallAvatar)
                views.setImageViewBitmap(R.id.h3u, largeAvatar)
            }
        } catch (e: Exception) {
            // Every exception, including timeouts, ends here with its toString logged at info
            // level, and none is rethrown.
            Logger2.logInfo("tificationAvatarno".substring(16, 18) + "tificationAvatarno".substring(0, 16), e.toString())
        }
    }
}
