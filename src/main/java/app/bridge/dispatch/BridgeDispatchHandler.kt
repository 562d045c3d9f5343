package app.bridge.dispatch

import app.bridge.CallbackDispatcher
import app.nativecommand.GameNativeCommandBridge
import com.google.gson.reflect.TypeToken
import com.jalsazo.lib.js_bridge.model.JsResponseBody
import com.jalsazo.lib.js_bridge.model.NativeRequestModel
import com.jalsazo.lib.js_bridge.utils.GsonUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Message dispatcher of the H5 game's web view: the page's gameNativeCommand requests run through
 * [GameNativeCommandBridge] on the view's commands (a command without a local handler goes to the
 * main process); the response body goes back to the page as the request's reply. A request under
 * any other name is answered with status 10000, as a command that nothing handled.
 */
class BridgeDispatchHandler(private val commandsManager: CallbackDispatcher) : (NativeRequestModel) -> Unit {

    private val nativeCommand = GameNativeCommandBridge(commandsManager)
    private val scope = MainScope()

    override fun invoke(request: NativeRequestModel) {
        scope.launch {
            val body = if (request.name == nativeCommand.name()) {
                nativeCommand.handleRequest(request.data)
            } else {
                JsResponseBody().apply {
                    status = 10000
                    message = ""
                    data = mapOf<String, Any>()
                }
            }
            val gson = GsonUtils.GSON
            val reply: Map<String, Any?> = gson.fromJson(gson.toJson(body), object : TypeToken<Map<String, Any?>>() {}.type)
            request.callback?.invoke(reply)
        }
    }
}
