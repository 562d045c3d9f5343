package callback

/**
 * Told when an animation is cancelled. app.ui.UiUtils implements it and does nothing.
 */
interface AnimationCallback {
    fun onAnimationCancel()
}
