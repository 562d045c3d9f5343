/*
 * Resumes the held continuation with the CallBackEntity it is given, ending a suspended wait, so
 * it must be invoked at most once.
 */
package game.bridge

import com.jalsazo.lib.game.model.bridge.CallBackEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class ContinuationResumer(
    private val continuation: Continuation<CallBackEntity>
) : (CallBackEntity) -> Unit {
    override fun invoke(entity: CallBackEntity) {
        continuation.resume(entity)
    }
}
