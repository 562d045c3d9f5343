/*
 * Bridges a web page and native code in both directions over a JsExecutor. Native requests wait in
 * pendingRequests until ready is true. flushPending then posts one handler message, whose lambda
 * tags each request with an android_ id and stores its callback. Page text goes through
 * handleMessage and dispatchMessages, which parse an array of messages and run doInNative for each
 * one in a coroutine. An android_ id completes a stored callback; any other message is answered by
 * dispatchRequest, and every reply leaves through sendToJs.
 */
package app.jsbridge2

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.bridge.spi.ListProvider
import app.charmap.Logger
import app.device.JsonUtils
import com.google.gson.reflect.TypeToken
import com.jalsazo.lib.ralratia.RalraTia
import com.jalsazo.lib.js_bridge.model.JsBridgeResponseModel
import com.jalsazo.lib.js_bridge.model.JsResponseBody
import com.jalsazo.lib.js_bridge.model.NativeRequestModel
import com.jalsazo.lib.js_bridge.utils.GsonUtils
import dispatch.UiLauncher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.StringDecoder
import text.StringTrim
import ui.handler.WeakHandler
import web.bridge.api.BridgeHandler
import web.bridge.api.JsExecutor
import java.io.IOException
import java.io.StringWriter

open class JsBridge(val context: Context, val webView: JsExecutor) {

    /**
     * Looked up from RalraTia on first use and may be null, so every log call is null-safe.
     */
    val logger by lazy(LoggerLookup)

    /**
     * Incremented only inside the handler's synchronized block, which keeps outgoing ids distinct.
     */
    var requestCounter = 0L

    /**
     * flushPending sends nothing until this is true.
     */
    @Volatile
    var ready: Boolean = false

    /**
     * Stays true from the moment flushPending posts a message until a drain finishes, so only one
     * drain is scheduled at a time.
     */
    @Volatile
    var sending = false

    /**
     * The queue is copied and cleared under the bridge's lock, so requests added later wait for
     * the next round.
     */
    val handler = WeakHandler<JsBridge>({ message ->
        if (message.what == MESSAGE) {
            synchronized(this) {
                if (pendingRequests.isNotEmpty()) {
                    try {
                        val requests = pendingRequests.toList()
                        pendingRequests.clear()
                        requests.forEach { request ->
                            runCatching {
                                // Example: the third request sent gets an id of android_3_
                                // followed by the current millis. doInNative uses that prefix to
                                // recognise the reply.
                                val id = "android_" + ++requestCounter + "_" + System.currentTimeMillis()
                                // The callback is stored before sending so that a fast reply can
                                // find it. runCatching stops one failing request from aborting the
                                // rest.
                                callbacks[id] = request.callback
                                sendToJs(JsBridgeResponseModel().also {
                                    it.id = id
                                    it.type = "req"
                                    it.data = request.data
                                    it.name = request.name
                                })
                            }
                        }
                    } catch (e: Exception) {
                        logger?.e("CommonJsBridge", "dealRequest error:${e.message}", e)
                    }
                }
                // Resetting the flag and calling flushPending again picks up requests queued while
                // this round ran.
                sending = false
                flushPending()
            }
        }
    }, this)

    /**
     * 待发送的请求队列
     */
    val pendingRequests = ArrayList<NativeRequestModel>()

    /**
     * 已注册的处理器
     * key[string] -> name
     */
    val handlers = HashMap<String, BridgeHandler>()

    /**
     * 主动发送的请求对应的回调
     * key[string] -> id
     */
    val callbacks = HashMap<String, (Map<String, Any?>) -> Unit>()


    /**
     * ready 后，若队列中有请求且未在发送，则发送队列中的请求
     */
    fun flushPending() {
        if (ready && !sending && !handler.hasMessages(MESSAGE) && pendingRequests.isNotEmpty()) {
            sending = true
            handler.sendEmptyMessage(MESSAGE)
        }
    }

    /**
     * Serialises the model with Gson and runs it through a chain of StringDecoder-built
     * replacements. The result is passed as the single-quoted argument of JSBridge._handleMessage
     * and evaluated via UiLauncher. If serialising or replacing throws, the page receives {}.
     */
    fun sendToJs(responseModel: JsBridgeResponseModel) {
        val msg = runCatching {
            GsonUtils.GSON.toJson(responseModel)
                .replace(StringDecoder.decode("\\"), StringDecoder.decode("\\\\"))
                .replace(StringDecoder.decode("\""), StringDecoder.decode("\\\""))
                .replace(StringDecoder.decode("'"), StringDecoder.decode("\\'"))
                .replace(StringDecoder.decode("\u000C"), StringDecoder.decode("\\f"))
                .replace(StringDecoder.decode("\t"), StringDecoder.decode("\\t"))
                .replace(StringDecoder.decode("\r"), StringDecoder.decode("\\r"))
                .replace(StringDecoder.decode("\n"), StringDecoder.decode("\\n"))
                .replace(StringDecoder.decode("("), StringDecoder.decode("0028\\u"))
                .replace(StringDecoder.decode(")"), StringDecoder.decode("0029\\u"))
        }.getOrElse {
            Log.e("JsonUtils error", it.toString())
            "{}"
        }

        logger?.d("CommonJsBridge", "native call js: $msg")
        UiLauncher.launch {
            webView.evaluate("javascript:JSBridge._handleMessage('%s')".format(msg), null)
        }
    }

    /**
     * 处理js调用native回调的消息
     * 1. js native交互的id前缀为：android_
     * 2. jS to native的交互模式为：request -> response
     * 3. native to js的交互模式为：request -> response
     * 4. [messageStr] wrap type: Array<JsBridgeResponseModel>
     */
    fun handleMessage(messageStr: String) {
        // Parse and dispatch failures are logged together with the raw text and then swallowed.
        runCatching {
            dispatchMessages(messageStr)
        }.onFailure {
            logger?.e("CommonJsBridge", "handleResponse error:${it.message} $messageStr", it)
        }
    }

    fun dispatchMessages(messageStr: String) {
        logger?.d("CommonJsBridge", "js call native: $messageStr")
        // Tries the text as a plain JSON array first; on failure it assumes the array arrived
        // escaped once more as a JSON string.
        val responses = try {
            GsonUtils.GSON.fromJson<Array<JsBridgeResponseModel>>(messageStr, TypeToken.getArray(JsBridgeResponseModel::class.java).type)
        } catch (e: Exception) {
            // 消息可能被再次转义并包在引号中，先反转义再去掉首尾引号
            val unescaped = StringWriter(messageStr.length * 2).let { writer ->
                try {
                    org.apache.commons.text.StringEscapeUtils.UNESCAPE_JSON.translate(messageStr, writer)
                } catch (e1: IOException) {
                    throw RuntimeException(e1)
                }
                writer.toString()
            }
            // Example: a payload sent as a quoted string still starts with a quote after
            // unescaping, so one character is cut from each end before parsing again. A second
            // failure propagates to handleMessage.
            val json = if (unescaped.startsWith("\"")) StringTrim.trimEnds(unescaped, 1, 1) else unescaped
            GsonUtils.GSON.fromJson<Array<JsBridgeResponseModel>>(json, TypeToken.getArray(JsBridgeResponseModel::class.java).type)
        }
        responses.forEach { response ->
            // 沿 ContextWrapper 链查找 LifecycleOwner
            var current: Context? = context
            var owner: LifecycleOwner? = null
            // Walks baseContext links for every message. If none is a LifecycleOwner, the work
            // runs in GlobalScope and no lifecycle cancels it.
            while (current != null) {
                if (current is LifecycleOwner) {
                    owner = current
                    break
                }
                current = (current as? ContextWrapper)?.baseContext
            }
            (owner?.lifecycle?.coroutineScope ?: GlobalScope).launch {
                doInNative(response)
            }
        }
    }

    private suspend fun doInNative(responseModel: JsBridgeResponseModel) {
        // Marks the model as a reply up front, because both request paths send this same object
        // back to the page.
        responseModel.type = "resp"

        // 此处处理native -> js请求的回调
        when (responseModel.id?.startsWith("android_", false)) {
            false -> { // js -> native
                dispatchRequest(responseModel)
            }
            // The callback is removed under the lock, so it runs at most once; a repeated or
            // unknown id is dropped. Missing data reaches the callback as an empty map.
            true -> synchronized(this) { callbacks.remove(responseModel.id) }?.let { callback ->
                callback(responseModel.data ?: emptyMap())
            }
            // A request without an id (the page asked for no reply) is handled all the same.
            null -> dispatchRequest(responseModel)
        }
    }

    @JavascriptInterface
    fun callNative() {
        // Page script calls this off the UI thread; the work is handed to UiLauncher.
        UiLauncher.launch(BindingTagValidator(this, null))
    }

    @JavascriptInterface
    fun register() {
        logger?.d("CommonJsBridge", "js call native to register")
        UiLauncher.launch(AuditReason(this, null))
    }

    /**
     * A handler registered under the message name wins; otherwise the built-in replies apply.
     * Either reply is round-tripped through JSON into a map that replaces the model's data, and a
     * conversion failure sends empty data instead.
     */
    suspend fun dispatchRequest(responseModel: JsBridgeResponseModel) {
        responseModel.type = "resp"

        // 尝试处理自定义handler
        handlers[responseModel.name]?.let { bridgeHandler ->
            val response = bridgeHandler.handleRequest(responseModel.data) ?: JsResponseBody()
            responseModel.data = try {
                JsonUtils.parseMap(JsonUtils.toJson(response), Any::class.java) as Map<String, Any?>
            } catch (e: Exception) {
                emptyMap()
            }
            sendToJs(responseModel)
        } ?: run {
            // 尝试处理默认handler(jsnative中注册的)
            val response = when (responseModel.name) {
                "isSupportMethod" -> {
                    val methods = ArrayList<String>().also {
                        val methods = responseModel.data?.get("methods")
                        // Anything other than a list under methods leaves the query empty, so the
                        // reply map is empty too.
                        if (methods != null && methods is List<*>) {
                            it.addAll(methods as List<String>)
                        }
                    }
                    // Supported names are the registered handler keys plus any ListProvider items.
                    // Example: asked about a and b with only a registered, the reply data is a:1,
                    // b:0.
                    val supportMethods = ArrayList(handlers.keys)
                    RalraTia.service(ListProvider::class.java)?.items?.let { supportMethods.addAll(it) }
                    val supportMethodMap = HashMap<String, Int>()
                    methods.forEach {
                        supportMethodMap[it] = if (supportMethods.contains(it)) 1 else 0
                    }
                    JsResponseBody().also { it.data = supportMethodMap }
                }
                else -> JsResponseBody().also {
                    // Any other unregistered name gets status 10000 with empty data.
                    it.status = 10000
                    it.data = emptyMap<String, Any>()
                }
            }
            responseModel.data = try {
                JsonUtils.parseMap(JsonUtils.toJson(response), Any::class.java) as Map<String, Any?>
            } catch (e: Exception) {
                emptyMap()
            }
            sendToJs(responseModel)
        }
    }

    companion object {

        /**
         * The what value that marks a drain message; the handler lambda ignores every other value.
         */
        private const val MESSAGE = 19013921
    }

    private object LoggerLookup : () -> Logger? {
        /**
         * Yields null when RalraTia provides no Logger.
         */
        override operator fun invoke(): Logger? = RalraTia.service(Logger::class.java)
    }
}
