/*
 * Declares the in-memory Glide option that carries blur parameters to decoders.
 */
package app.image.blur

import app.image.effect.BlurParams
import com.bumptech.glide.load.Option

object BlurCacheKeys {
    val key = Option.memory<BlurParams>(BlurTransformation::class.qualifiedName!!)
}
