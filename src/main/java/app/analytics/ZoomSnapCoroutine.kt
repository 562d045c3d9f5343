/*
 * Moves a dimension animatable to a target, either by snapping or by animating along with an
 * interaction picked from the value it starts at.
 */
package app.analytics

import app.game3.AnimationVector
import app.game3.BindingTagValidator
import app.gif.ChatRoomRequest
import app.gif.ContextProvider
import app.gif.GifPauseAction
import app.gif.GifPlayStart
import app.unit.Dimension

internal suspend fun ZoomSnapCoroutine(animatable: BindingTagValidator<Dimension, AnimationVector>, num: Float, animate: Boolean, colors: ButtonColors, interaction: ContextProvider) {
    // Returns early when the animatable already holds the target, so neither a snap nor an
    // animation starts.
    if (animatable.value == Dimension(num)) return
    if (!animate) {
        animatable.snapTo(Dimension(num))
        return
    }
    val current = animatable.value
    // The current value is compared with the pressed, focused and dragged entries in order; the
    // first match picks the interaction, and no match passes null.
    val item = when {
        current == colors.pressedColor -> ChatRoomRequest.GifLoad(0L)
        current == colors.focusedColor -> GifPlayStart()
        current == colors.draggedColor -> GifPauseAction()
        else -> null
    }
    animateZoomWithAction(animatable, num, item, interaction)
}
