package jalsazo.camvideo.live.lib_commons.web

import bridge.js.JsBridgeCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The main-thread step of JsBridgeCall.invoke2, for the Java caller that cannot use the reified
 * inline makeBridgeCall: calls the page's handler and resumes with its result map as given (the
 * Java call holds no response type to parse it into).
 */
fun bridgeCallBlock(call: JsBridgeCall<*, *>, params: Map<String, Any?>): suspend CoroutineScope.() -> Any? = {
    suspendCancellableCoroutine { cont ->
        call.webView.callHandler(call.handlerName, params) { result: Map<*, *>? ->
            if (cont.isActive) {
                cont.resume(result)
            }
        }
    }
}
