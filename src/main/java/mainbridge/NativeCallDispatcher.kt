package mainbridge

import app.bridge.ipc.MainToWebViewCallback
import app.bridge.ipc.WebToMainBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands a native command from the web process to the main process through its bridge; the main
 * process answers later through the callback.
 */
object NativeCallDispatcher {

    /**
     * Returns whether the main process took the command; without a bound bridge nothing is sent
     * and the answer is false. The binder call runs on the IO dispatcher.
     */
    suspend fun callNative(
        bridge: WebToMainBridge?,
        name: String,
        params: Map<*, *>?,
        callback: MainToWebViewCallback
    ): Boolean = withContext(Dispatchers.IO) {
        bridge?.invokeNative(name, params, callback) ?: false
    }
}
