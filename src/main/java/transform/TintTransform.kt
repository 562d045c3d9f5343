package transform

import android.graphics.Bitmap
import android.graphics.Canvas
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that lays the given colour over the loaded image (a translucent colour
 * darkens or tints it, as behind the call-end screen's blurred avatar).
 */
class TintTransform(private val color: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888
        val result = pool.get(toTransform.width, toTransform.height, config)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        canvas.drawColor(color)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(("transform.TintTransform" + color).toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is TintTransform && other.color == color
    }

    override fun hashCode(): Int {
        return "transform.TintTransform".hashCode() + color
    }
}
