/*
 * Serves the bridge request that JsBridge registers under this handler's name. It reads a command
 * name and a nested parameter map from the request and passes both to CallbackDispatcher.dispatch.
 * The result is wrapped in a JsResponseBody: status 200 with the result as data when dispatch
 * returns non-null, and status 10000 with an empty map otherwise. A null request returns status
 * 20001 without dispatching.
 */
package app.bridge

import app.core.Logger
import app.misc.MessageFilter
import com.jalsazo.lib.js_bridge.model.JsResponseBody
import web.bridge.api.BridgeHandler

/**
 * 将 gameNativeCommand 请求交给 commandsManager 处理，并包装为 JsResponseBody
 */
class GameCommandHandler(
    private val commandsManager: CallbackDispatcher,
) : BridgeHandler {

    override fun name(): String {
        return "gameNativeCommand"
    }


    override suspend fun handleRequest(map: Map<String, Any?>?): JsResponseBody {
        if (map == null) {
            return JsResponseBody().apply {
                status = 20001
                message = ""
                data = mapOf<String, Any>()
            }
        }

        val command = MessageFilter.lookupMapValue("mmandco", 5, 7, "mmandco".substring(0, 5), map)

        val requestMap = try {
            // A parameter value that is not a map makes this cast throw; the error is logged and
            // dispatch receives a null parameter map instead.
            map["rampa".substring(3, 5) + "rampa".substring(0, 3)] as MutableMap<String, Any?>?
        } catch (t: Throwable) {
            Logger.e("1edc95210", "f3bab23b0e8" + t.message, t)
            null
        }

        var data: Map<String, Any>? = null
        data = commandsManager.dispatch(command as String?, requestMap) as Map<String, Any>?

        val responseBody = JsResponseBody().apply {
            if (data != null) {
                status = 200
                message = ""
                this.data = data
            } else {
                status = 10000
                message = ""
                this.data = mapOf<String, Any>()
            }
        }
        return responseBody
    }

    companion object {
        const val NAME = "gameNativeCommand"
    }

}
