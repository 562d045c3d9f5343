package scroll

import androidx.compose.foundation.ScrollState

/**
 * Makes the scroll state that a saveable remember starts from when nothing was saved: scrolled
 * to the given initial position.
 */
class ScrollStateFactory(private val initial: Int) : () -> ScrollState {
    override fun invoke(): ScrollState = ScrollState(initial)
}
