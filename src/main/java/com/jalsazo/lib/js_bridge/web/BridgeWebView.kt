package com.jalsazo.lib.js_bridge.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.google.gson.reflect.TypeToken
import com.jalsazo.lib.js_bridge.model.JsBridgeResponseModel
import com.jalsazo.lib.js_bridge.model.JsResponseBody
import com.jalsazo.lib.js_bridge.model.NativeRequestModel
import com.jalsazo.lib.js_bridge.utils.GsonUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import web.bridge.api.BridgeHandler
import web.chrome.BridgeChromeClient

/**
 * The bridge web view: a FrameLayout around the WebView that [createWebView] makes. The page and
 * the app exchange [JsBridgeResponseModel] messages as JSON. The page posts them through the
 * JavaScript interface [JS_INTERFACE] (`postMessage(json)`); the app delivers its own to the
 * page's `window.JSBridge.receiveMessage(json)`.
 * - A request from the page ("req") goes to the message dispatcher when one is set, else to the
 *   handler registered under its name; the handler's [JsResponseBody] is sent back as a "resp"
 *   with the request's id.
 * - [callHandler] sends a request to a page handler; the page's "resp" with the same id reaches
 *   the given callback.
 */
open class BridgeWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val logger: app.charmap.Logger = app.core.Logger.service

    private val handlers = LinkedHashMap<String, BridgeHandler>()
    private val pendingCallbacks = HashMap<String, (Map<*, *>?) -> Unit>()
    private var nextCallbackId = 0
    private val scope = MainScope()

    /** Made on first use, so a subclass's client may read the subclass's own properties. */
    private val realClient: WebViewClient by lazy { getRealWebViewClient() }

    private var pageLoadFinish: (() -> Unit)? = null
    var onProgressChanged: ((Int) -> Unit)? = null
    var onTitleChanged: ((String) -> Unit)? = null
    var onClickChoosePhoto: (() -> Unit)? = null

    /** Told each URL the page starts to load. */
    private var loadingUrl: ((String) -> Unit)? = null

    /** Takes every request from the page when set, in place of the registered handlers. */
    private var messageDispatcher: ((NativeRequestModel) -> Unit)? = null

    val webView: WebView = createWebView(context, attrs)

    init {
        initWebView()
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    open fun createWebView(context: Context, attrs: AttributeSet?): WebView = WebView(context, attrs)

    /** The client that sees the page events; the bridge forwards each one to it. */
    open fun getRealWebViewClient(): WebViewClient = WebViewClient()

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = BridgeChromeClient(this)
        webView.webViewClient = ForwardingClient()
        webView.addJavascriptInterface(JsInterface(), JS_INTERFACE)
    }

    fun load(url: String?) {
        if (url.isNullOrEmpty()) return
        webView.loadUrl(url)
    }

    fun setZoom(enabled: Boolean) {
        webView.settings.setSupportZoom(enabled)
        webView.settings.builtInZoomControls = enabled
        webView.settings.displayZoomControls = false
    }

    fun setMessageDispatcher(dispatcher: ((NativeRequestModel) -> Unit)?) {
        messageDispatcher = dispatcher
    }

    fun getOnPageLoadFinish(): (() -> Unit)? = pageLoadFinish

    fun setOnPageLoadFinish(listener: (() -> Unit)?) {
        pageLoadFinish = listener
    }

    fun setOnLoadingUrl(listener: ((String) -> Unit)?) {
        loadingUrl = listener
    }

    fun registerHandler(handler: BridgeHandler) {
        handlers[handler.name()] = handler
    }

    fun registerBridges(bridges: List<BridgeHandler>) {
        bridges.forEach { registerHandler(it) }
    }

    /** Sends a request to the page's handler [name]; [callback] gets the data of its reply. */
    fun callHandler(name: String, params: Map<String, Any?>?, callback: ((Map<*, *>?) -> Unit)?) {
        val message = JsBridgeResponseModel()
        message.type = TYPE_REQUEST
        message.name = name
        message.data = params
        if (callback != null) {
            val id = "native_" + (++nextCallbackId)
            pendingCallbacks[id] = callback
            message.id = id
        }
        sendToPage(message)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pendingCallbacks.clear()
    }

    /** Stops the requests still being handled; the view is not used after this. */
    fun destroy() {
        scope.cancel()
        handlers.clear()
        pendingCallbacks.clear()
        webView.destroy()
    }

    private fun sendToPage(message: JsBridgeResponseModel) {
        val json = GsonUtils.GSON.toJson(message)
        webView.post {
            webView.evaluateJavascript("window.JSBridge && window.JSBridge.receiveMessage($json)", null)
        }
    }

    private fun onMessage(json: String?) {
        val message = try {
            GsonUtils.GSON.fromJson(json, JsBridgeResponseModel::class.java)
        } catch (e: Exception) {
            logger.e(TAG, "bad bridge message: $json $e")
            null
        } ?: return
        if (message.isResponse()) {
            val callback = pendingCallbacks.remove(message.id) ?: return
            callback(message.data)
            return
        }
        val request = NativeRequestModel()
        request.name = message.name.orEmpty()
        request.data = message.data
        request.setCallback { data -> reply(message, data) }
        val dispatcher = messageDispatcher
        if (dispatcher != null) {
            dispatcher(request)
            return
        }
        val handler = handlers[request.name]
        if (handler == null) {
            val body = JsResponseBody()
            body.status = 404
            body.message = "no handler: " + request.name
            reply(message, toMap(body))
            return
        }
        scope.launch {
            val body = try {
                handle(handler, request.data ?: emptyMap())
            } catch (e: Exception) {
                logger.e(TAG, "handler ${request.name} failed: $e")
                JsResponseBody().apply {
                    status = 500
                    this.message = e.toString()
                }
            }
            reply(message, toMap(body))
        }
    }

    private suspend fun handle(handler: BridgeHandler, params: Map<String, Any?>): JsResponseBody =
        handler.handleRequest(params)

    private fun reply(request: JsBridgeResponseModel, data: Map<String, Any?>?) {
        // A request without an id wants no reply.
        val id = request.id ?: return
        val response = JsBridgeResponseModel()
        response.id = id
        response.type = TYPE_RESPONSE
        response.name = request.name
        response.data = data
        sendToPage(response)
    }

    private fun toMap(body: JsResponseBody): Map<String, Any?> {
        val gson = GsonUtils.GSON
        return gson.fromJson(gson.toJson(body), object : TypeToken<Map<String, Any?>>() {}.type)
    }

    private inner class JsInterface {
        @JavascriptInterface
        fun postMessage(json: String?) {
            post { onMessage(json) }
        }
    }

    /** Passes every page event to [getRealWebViewClient]'s client and tells the bridge's own listeners. */
    private inner class ForwardingClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            realClient.shouldOverrideUrlLoading(view, request)

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
            realClient.shouldInterceptRequest(view, request)

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            loadingUrl?.invoke(url)
            realClient.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            realClient.onPageFinished(view, url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            realClient.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            realClient.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            realClient.onReceivedSslError(view, handler, error)
        }
    }

    companion object {
        const val TAG = "BridgeWebView"
        const val JS_INTERFACE = "JSBridge"
        const val TYPE_REQUEST = "req"
        const val TYPE_RESPONSE = "resp"

        @JvmStatic
        fun getLogger(view: BridgeWebView): app.charmap.Logger = view.logger
    }
}
