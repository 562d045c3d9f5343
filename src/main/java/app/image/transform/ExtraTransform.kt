package app.image.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * The transform that a compose image load (app.image.load's ImageLoadCoroutine) puts last, after
 * the scale transform and the transforms of its options.
 */
abstract class ExtraTransform : BitmapTransformation() {

    /**
     * Adds nothing of its own: the bitmap comes out as the transforms before it left it. It keeps
     * one cache key, so requests that end with it share their cached results.
     */
    object Default : ExtraTransform() {
        private const val ID = "app.image.transform.ExtraTransform.Default"

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap = toTransform

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID.toByteArray(Key.CHARSET))
        }

        override fun equals(other: Any?): Boolean = other is Default

        override fun hashCode(): Int = ID.hashCode()
    }
}
