package app.image.effect

/**
 * The blur settings that a Glide load carries under BlurCacheKeys.key. BlurTransformation only
 * checks that they are present.
 */
class BlurParams
