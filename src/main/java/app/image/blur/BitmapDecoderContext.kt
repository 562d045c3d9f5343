/*
 * Bundles the Android context with Glide's bitmap pool for decoders.
 */
package app.image.blur

import android.content.Context
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

data class BitmapDecoderContext(
    val context: Context,
    val bitmapPool: BitmapPool
)
