package transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.google.android.renderscript.Toolkit
import java.security.MessageDigest

/**
 * Blurs the image: it is drawn scaled down by [sampling] and then blurred with [radius] (1 to 25),
 * which gives a soft background at a small cost. The result has the scaled-down size; the view
 * scales it back up.
 */
class ScaleParams(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val scaled = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(scaled)
        canvas.scale(1f / sampling, 1f / sampling)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        return Toolkit.blur(scaled, radius.coerceIn(1, 25))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("transform.ScaleParams($radius,$sampling)".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is ScaleParams && other.radius == radius && other.sampling == sampling

    override fun hashCode(): Int = 31 * radius + sampling + "transform.ScaleParams".hashCode()
}
