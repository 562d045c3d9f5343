/*
 * Suspends until the H5 game view replies to a destroyGame command carrying the view's own gameId,
 * then returns that reply. If no reply comes, the caller stays suspended, and a second reply would
 * throw IllegalStateException.
 */
package game.bridge

import com.jalsazo.lib.game.model.bridge.CallBackEntity
import com.jalsazo.lib.game.model.bridge.JsParam
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class H5DestroyGame(
    private val h5Bridge: H5GameController,
) : suspend (CoroutineScope) -> CallBackEntity {
    override suspend fun invoke(scope: CoroutineScope) = suspendCoroutine<CallBackEntity> { continuation ->
        with(h5Bridge.gameView) {
            sendCommand(
                JsParam(
                    "de" + "stroyGame",
                    linkedMapOf<String, Any?>("ga" + "meId" to this.gameId)
                )
            ) { result ->
                continuation.resume(result)
            }
        }
    }
}
