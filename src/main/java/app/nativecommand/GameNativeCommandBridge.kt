/*
 * Serves the gameNativeCommand bridge call by taking a command name and a data map from params.
 * When the local CallbackDispatcher has a handler registered for the command, it runs there.
 * Otherwise the call suspends while NativeCallCoroutine sends the command to the main process over
 * WebProcessConnection. A non-null result returns with status 200 and its data, a null result with
 * 10000, and null params with 20001.
 */
package app.nativecommand

import android.os.RemoteException
import app.bridge.CallbackDispatcher
import app.bridge.coroutine.NativeCallCoroutine
import app.bridge.coroutine.WebProcessConnection
import app.core.Logger
import com.jalsazo.lib.game.engine.web.process.MainProcessService
import com.jalsazo.lib.js_bridge.model.JsResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import web.bridge.api.BridgeHandler

class GameNativeCommandBridge(private val commandsManager: CallbackDispatcher) :
    BridgeHandler {

    companion object {
        const val NAME = "gameNativeCommand"
    }

    override fun name(): String = NAME

    override suspend fun handleRequest(params: Map<String, Any?>?): JsResponseBody {
        val bridgeRes = JsResponseBody()
        Logger.d("1edc95210", params.toString())
        if (params == null) {
            bridgeRes.status = 20001
            bridgeRes.message = ""
            bridgeRes.data = mapOf<String, Any>()
            return bridgeRes
        }

        // Any non-String value under this key makes the cast throw.
        val command: String? = params["mmandco".substring(5, 7) + "mmandco".substring(0, 5)] as String?

        @Suppress("UNCHECKED_CAST")
        val data: MutableMap<String, Any?>? =
            params["rampa".substring(3, 5) + "rampa".substring(0, 3)] as MutableMap<String, Any?>?

        // Commands without a local handler are forwarded to the main process
        val isIpcCall = !commandsManager.handlers.containsKey(command)

        val result: Map<String, Any?>? = if (isIpcCall) {
            val connection = WebProcessConnection.lazyInstance.value
            // Suspends until NativeCallCoroutine resumes the continuation with the main process's
            // reply.
            suspendCancellableCoroutine<Map<*, *>?> { continuation ->
                try {
                    MainProcessService.scope.launch(
                        block = NativeCallCoroutine(connection, command, data, continuation, null) as suspend CoroutineScope.() -> Unit
                    )
                } catch (e: RemoteException) {
                    // A RemoteException while launching resumes with null, which becomes the 10000
                    // response below.
                    continuation.resume(null)
                }
            } as Map<String, Any?>?
        } else {
            commandsManager.dispatch(command, data) as Map<String, Any?>?
        }

        // An empty map is non-null and still counts as success.
        if (result != null) {
            bridgeRes.status = 200
            bridgeRes.message = ""
            bridgeRes.data = result
        } else {
            bridgeRes.status = 10000
            bridgeRes.message = ""
            bridgeRes.data = mapOf<String, Any>()
        }
        return bridgeRes
    }
}
