package app.image.load

/**
 * The failure image of a compose image load (GlidePainterElement's failureModel): a drawable
 * resource id that ImageLoadCoroutine hands to the Glide request.
 */
data class EffectTypeResolver(val resId: Int)
