package app.image.effect

/**
 * The blur settings that a Glide load carries under BlurCacheKeys.key: BlurTransformation blurs
 * the decoded bitmap with radius (1 to 25 pixels), passes times.
 */
class BlurParams(val radius: Int, val passes: Int)
