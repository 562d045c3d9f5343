/*
 * Bridges a JavaScript netRequest call to a suspending result: handleRequest logs the raw request,
 * then launches an IO-dispatched coroutine that passes the parameters, this handler and the
 * suspended continuation to serviceCallContinuation, and returns only once that continuation is
 * resumed.
 */
package app.clipboard

import app.account.session.JSBridgeConfig
import app.account.session.BridgeLogger
import com.jalsazo.lib.js_bridge.model.JsResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import web.bridge.api.BridgeHandler

class NetRequestHandler(val config: JSBridgeConfig) : BridgeHandler {
    override fun name(): String = NAME

    override suspend fun handleRequest(
        request: Map<String, Any?>?
    ): JsResponseBody = suspendCancellableCoroutine { continuation ->
        BridgeLogger.d("", request.toString())
        CoroutineScope(Dispatchers.IO).launch {
            val scope = this
            // A null request becomes an empty map, so the downstream call never receives null
            // parameters.
            val params = request ?: emptyMap()
            scope.serviceCallContinuation(params, this@NetRequestHandler, continuation)
        }
    }

    companion object { const val NAME = "netRequest" }
}
