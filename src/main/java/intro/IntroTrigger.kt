package intro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts the introduction bubble of the guide queue: the action runs on the main thread within
 * the given scope, so it is dropped when that scope (the activity's lifecycle) ends first.
 */
object IntroTrigger {
    fun register(scope: CoroutineScope, action: () -> Unit): Job =
        scope.launch(Dispatchers.Main) { action() }
}
