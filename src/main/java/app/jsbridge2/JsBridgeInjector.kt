package app.jsbridge2

import app.codec.StringCodec
import app.device4.DeviceInfo2
import app.ui.resource.ServiceLocator
import com.jalsazo.lib.js_bridge.model.JsBridgeResponseModel

/**
 * JS 注入器：从 assets 读取 AndroidJsBridge.js（读取失败时使用内置脚本），注入 WebView，
 * 注入成功后向 JS 发送消息并处理待发送队列
 */
internal object JsBridgeInjector {

    suspend fun inject(manager: JsBridge) {
        val wv = manager.webView
        // Starts with the URL scheme prefix so the whole string runs as a script when evaluated;
        // the asset or fallback source is appended straight after it.
        val jsCode = buildString {
            append("vascript:ja".substring(11 - 2 % 11, 11) + "vascript:ja".substring(0, 11 - 2 % 11))
            append(try {
                // Lines that are only a // comment are dropped before the joinToString(""),
                // because joining removes the newlines and such a comment would otherwise swallow
                // the rest of the script.
                ServiceLocator.openAssetStream(manager.context.assets, "An" + "droidJsBridge" + ".js").bufferedReader(Charsets.UTF_8).useLines { lines ->
                    // 跳过以 // 开头的注释行
                    lines.filter { L -> !Regex("^\\" + "s*//.*").matches(L) }.joinToString("")
                }
            } catch (e: Exception) {

                "(f" + "unction() {\n    if (window.JSBridge) {\n        return;\n    }\n\n    if (!window.onerror) {\n        window.onerror = function(msg, url, line) {\n            console.log(\"JSBridge: ERROR:\" + msg + \"@\" + url + \":\" + line);\n        }\n    }\n    window.JSBridge = {\n        registerHandler: registerHandler,\n        callHandler: callHandler,\n        _fetchMessageQueue: _fetchMessageQueue,\n        _handleMessage: _handleMessage\n    };\n\n    var postMessageQueue = [];\n    var messageHandlers = {};\n\n    var responseCallbacks = {};\n    var uniqueId = 1;\n\n    function registerHandler(name, handler) {\n        messageHandlers[name] = handler;\n    }\n\n    function callHandler(name, data, responseCallback) {\n        var message = { type:'req', name:name, data:data };\n        if (arguments.length == 2 && typeof data == 'function') {\n            responseCallback = data;\n            data = null;\n        }\n        if (responseCallback) {\n            var id = 'web_'+(uniqueId++)+'_'+new Date().getTime();\n            responseCallbacks[id] = responseCallback;\n            message['id'] = id;\n        }\n        _postMessage(message);\n    }\n\n    function _postMessage(message) {\n        postMessageQueue.push(message);\n        if (window.webkit) {\n            window.webkit.messageHandlers.callNative.postMessage(null)\n        }else {\n             window.AndroidJSBridge.callNative();\n        }\n    }\n\n    function _fetchMessageQueue() {\n        var messageQueueString = JSON.stringify(postMessageQueue);\n        postMessageQueue = [];\n        return messageQueueString;\n    }\n\n    function jsonEscape(str)  {\n        return str.replace(/\\n/g, \"\\\\n\").replace(/\\r/g, \"\\\\r\").replace(/\\t/g, \"\\\\t\");\n    }\n\n    function _handleMessage(messageJSON) {\n        var message = JSON.parse(jsonEscape(messageJSON));\n        var type = message.type.toLowerCase();\n        var responseCallback;\n\n        if (type == 'resp') {\n            responseCallback = responseCallbacks[message.id];\n            if (!responseCallback) {\n                return;\n            }\n            responseCallback(message.data);\n            delete responseCallbacks[message.id];\n        }\n        else if (type == 'req') {\n            if (message.id) {\n                responseCallback = function(data) {\n                    _postMessage({ type:'resp', name:message.name, id:message.id, data:data });\n                };\n            }\n\n            var handler = messageHandlers[message.name];\n            if (!handler) {\n                console.log(\"JSBridge: WARNING: no handler for message from Native:\", message);\n            } else {\n                handler(message.data, responseCallback);\n            }\n        }\n    }\n\n    setTimeout(_callJBCallbacks, 0);\n    function _callJBCallbacks() {\n        var callbacks = window.JSBridgeCallbacks;\n        delete window.JSBridgeCallbacks;\n        for (var i = 0; i < callbacks.length; i++) {\n            callbacks[i](JSBridge);\n        }\n    }\n})();"
            })
        }
        // Everything in this callback runs only after the script has been evaluated, so the bridge
        // object exists before any message is sent to the page.
        wv.evaluate(jsCode) {
            manager.logger?.d("Co" + "mmonJsBridge", "re" + "gister js code successfully")
            val responseModel = JsBridgeResponseModel().apply {
                type = StringCodec.decode("qre")
                name = StringCodec.decode("RegisterCallbackon")
                // The counter is bumped before it is read, so ids start at 1 and stay distinct
                // within one bridge even when two land in the same millisecond.
                manager.requestCounter++
                id = StringCodec.decode("droid_an") + manager.requestCounter + "_" + System.currentTimeMillis()
            }
            val payload = mutableMapOf<String, Any?>()
            // Called for its side effect only; its result is not used, and the payload is built
            // empty.
            DeviceInfo2.collectInfo()
            responseModel.data = payload.toMap()
            manager.sendToJs(responseModel)
            // ready is set only after the registration message has been sent, so flushPending
            // delivers queued messages after it, in order.
            manager.ready = true
            manager.flushPending()
        }
    }
}
