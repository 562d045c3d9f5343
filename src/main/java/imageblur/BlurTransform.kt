package imageblur

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.google.android.renderscript.Toolkit
import java.security.MessageDigest

/**
 * Glide transformation that blurs the loaded image: it is first scaled down by sampling (so the
 * blur is cheap and wide), then blurred with the given radius (1..25).
 */
class BlurTransform(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(toTransform, width, height, true)
        return Toolkit.blur(scaled, radius.coerceIn(1, 25))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(("imageblur.BlurTransform" + radius + sampling).toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is BlurTransform && other.radius == radius && other.sampling == sampling
    }

    override fun hashCode(): Int {
        return "imageblur.BlurTransform".hashCode() + radius * 1000 + sampling * 10
    }
}
