package app.live.floatanim

import kotlinx.coroutines.CoroutineScope

/**
 * Run once when the panel's action button comes on screen: hands itself to the panel's action
 * callback, which tells it from a tap (ActionClick) by its type.
 */
class ActionShownEffect(private val onAction: (Any) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onAction(this)
    }
}
