/*
 * Resumes the waiting coroutine with true and then writes a true flag to KvStore. Both happen only
 * while the continuation is active.
 */
package app.dialog4

import kotlinx.coroutines.CancellableContinuation
import app.kv.KvStore
import kotlin.coroutines.resume
import kotlin.Unit

class GameStoreShowAction(private val continuation: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() {
        // Once resumed, the continuation is no longer active, so a second call neither resumes nor
        // writes the flag again.
        if (continuation.isActive) {
            continuation.resume(true)
            KvStore.put(true, "sh" + "ow_game_store_online")
        }
    }
}
