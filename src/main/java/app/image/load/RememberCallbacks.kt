package app.image.load

/**
 * A painter that runs while it is shown (DrawablePainter: an animated or unsized drawable gets its
 * callback and is started): the image node starts it when it is set or attached and stops it when
 * it is swapped out.
 */
interface RememberCallbacks {
    fun onStart()

    fun stopAnimation()
}
