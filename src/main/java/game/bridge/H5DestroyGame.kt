package game.bridge

import com.jalsazo.lib.game.model.bridge.CallBackEntity
import com.jalsazo.lib.game.model.bridge.JsParam
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private class H5DestroyGame(
    private val h5Bridge: H5GameController,
) {
    /**
     * Suspends until the script answers destroyGame; with no reply the coroutine never resumes.
     */
    suspend fun destroy() = suspendCoroutine<CallBackEntity> { continuation ->
        with(h5Bridge.gameView) {
            callJs(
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
