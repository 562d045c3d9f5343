package app.coroutines

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Posts the block to the main thread in a coroutine: it runs after the caller's current work,
 * not inside it.
 */
fun launchCoroutine(block: () -> Unit) {
    MainScope().launch { block() }
}
