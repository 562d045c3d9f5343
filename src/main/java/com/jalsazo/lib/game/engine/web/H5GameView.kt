/*
 * Wraps an H5GameWebView in a frame layout and connects the page's bridge to native handlers. Page
 * messages pass through a BridgeDispatchHandler to the shared CallbackDispatcher. A few handlers
 * are registered at construction, and the set methods add more, each wrapping its listener.
 * Native-to-page calls go out through sendCommand, and their replies come back through
 * BridgeResponseCallback. Page errors reach onErrorListener via H5GameWebViewClient, and detaching
 * from the window calls release, which clears the handlers and the shared WebProcessConnection
 * state.
 */
package com.jalsazo.lib.game.engine.web

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import app.account.session.UserSessionRepository
import app.bridge.CallbackDispatcher
import app.bridge.dispatch.BridgeDispatchHandler
import app.bridge.coroutine.WebProcessConnection
import app.bridge.ipc.UrlLoadingHandler
import app.bridge2.AsyncBridgeCommand
import app.bridge2.CacheHandle
import app.bridge2.CloseWebCommand
import app.bridge2.DeleteAccountCommand
import app.bridge2.FeedbackSubmitCommand
import app.bridge2.GetTokenCommand
import app.bridge2.GameStatusChangeCommand
import app.bridge2.GetUserInfoCommand
import app.bridge2.HttpRequestCommand
import app.bridge2.IntResultCallback
import app.bridge2.JsLogHandler
import app.bridge2.LoadImageCommand
import app.bridge2.LoadPdfCommand
import app.bridge2.OpenRechargeCommand
import app.bridge2.PlayAudioHandler
import app.bridge2.PlayerStatusChangeHandler
import app.bridge2.ProxyRequestHandler
import app.bridge2.ReportEventHandler
import app.bridge2.RequestWorker
import app.bridge2.SuspendBridgeCommand
import app.game.bridge.NativeCallHandler
import app.game.bridge.JsEventListener
import app.game.bridge.SoundEventListener
import app.bridge.ipc.GameFinishedRef
import app.thumbnail.StringDecoder
import app.webview2.WebviewToMainStub
import com.jalsazo.lib.game.model.bridge.CallBackEntity
import com.jalsazo.lib.game.model.bridge.JsParam
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import com.jalsazo.lib.js_bridge.web.BridgeWebView

/**
 * H5 view
 */
class H5GameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? =
        null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayoutWrapper(context, attrs, defStyleAttr, defStyleRes) {

    var initialized = false
    /**
     * Must stay declared above webView: properties initialize in declaration order, and the web
     * view's setup block reads this dispatcher.
     */
    @JvmField val bridgeHandlers = CallbackDispatcher()
    private val webView: H5GameWebView = H5GameWebView(this, context).apply {
        isFocusableInTouchMode = true
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setMessageDispatcher(BridgeDispatchHandler(bridgeHandlers))
        bridgeHandlers.register(JsLogHandler())
        bridgeHandlers.register(ReportEventHandler())
        bridgeHandlers.register(RequestWorker())
        setOnLoadingUrl(UrlLoadingHandler(this@H5GameView))
        setOnPageLoadFinish(GameFinishedRef(this@H5GameView))
    }

    /**
     * Runs after the webView initializer, so the fully configured web view is what gets added.
     */
    init {
        addView(webView)
    }

    @JvmField var gameId: String? = null
    /** Whether the page may read file URLs from any origin; the host applies it to the web view's settings. */
    @JvmField var allowUniversalAccess = false
    /**
     * Fallback user id for bridge replies that carry none. setGameAudioPlayEventListener also
     * reads it at registration time, so it should be set before that call.
     */
    var userId: String? = null
    var content: String? = null
    var ready = false

    fun getWebView(): BridgeWebView {
        return webView
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    /**
     * Clears the shared page state and the registered bridge handlers.
     */
    fun release() {
        // Guarded by initialized, so a repeated call, or one made before setup, does nothing.
        if (!initialized) return
        initialized = false
        onErrorListener = null
        val value = WebProcessConnection.lazyInstance.value
        val params = hashMapOf<String, Any?>()
        // The same empty map goes to the in-process stub and, when bound, to the web process
        // binder.
        WebviewToMainStub.INSTANCE.sendParams(params)
        value.webBinder?.sendParams(params)
        // Removes every handler, including the ones registered at construction, leaving the
        // dispatcher empty until handlers are registered again.
        bridgeHandlers.handlers.clear()
        WebProcessConnection.lazyInstance.value.context = null
        WebProcessConnection.lazyInstance.value.readyCallback = null
    }

    fun sendCommand(param: JsParam, cb: ((entity: CallBackEntity) -> Unit)?) {
        // A null or empty command sends nothing, and the callback is never called.
        if (TextUtils.isEmpty(param.command)) return
        webView.callHandler(
            StringDecoder.decode("meH5Commandga"),
            mapOf(
                Pair(
                    StringDecoder.decode("mmandco"),
                    param.command
                ), Pair(StringDecoder.decode("rampa"), param.param)
            ),
            BridgeResponseCallback(cb, this)
        )
    }

    /**
     * Registers twelve command handlers that all share one session repository.
     */
    fun setJSBridgeBizProvider(jsBridgeProvider: UserSessionRepository) {
        bridgeHandlers.apply {
            register(
                HttpRequestCommand(jsBridgeProvider)
            )
            register(
                LoadImageCommand(jsBridgeProvider)
            )
            register(
                ProxyRequestHandler(jsBridgeProvider)
            )
            register(
                DeleteAccountCommand(jsBridgeProvider)
            )
            register(
                SuspendBridgeCommand(jsBridgeProvider)
            )
            register(
                CloseWebCommand(jsBridgeProvider)
            )
            register(
                LoadPdfCommand(jsBridgeProvider)
            )
            register(
                FeedbackSubmitCommand(jsBridgeProvider)
            )
            register(
                GetTokenCommand(jsBridgeProvider)
            )
            register(
                GetUserInfoCommand(jsBridgeProvider)
            )
            register(
                AsyncBridgeCommand(jsBridgeProvider)
            )
            register(
                OpenRechargeCommand(jsBridgeProvider)
            )
        }
    }

    fun setCallNativeListener(callNativeListener: NativeCallHandler) {
        bridgeHandlers.apply {
            // The parameter is the app.game.bridge listener; it is wrapped in the same-named
            // handler class from app.bridge2.
            register(
                app.bridge2.NativeCallHandler(callNativeListener)
            )
        }
    }

    fun setGameAudioPlayEventListener(gameAudioPlayEventListener: SoundEventListener) {
        bridgeHandlers.apply {
            register(
                PlayAudioHandler(userId.orEmpty(), gameAudioPlayEventListener)
            )
        }
    }

    fun setBackgroundAlphaEventListener(backgroundAlphaEventListener: IntResultCallback) {
        bridgeHandlers.apply {
            register(
                CacheHandle(backgroundAlphaEventListener)
            )
        }
    }

    /**
     * Takes the same listener type as the audio setter but wraps it in a game-status handler.
     */
    fun setGameStatusChangeListener(gameStatusEventListener: SoundEventListener) {
        bridgeHandlers.apply {
            register(
                GameStatusChangeCommand(gameStatusEventListener)
            )
        }
    }

    fun setPlayerStatusChangeListener(backgroundDialogListener: JsEventListener) {
        bridgeHandlers.apply {
            register(
                PlayerStatusChangeHandler(backgroundDialogListener)
            )
        }
    }

    /**
     * Receives load results from H5GameWebViewClient: 200 after a page finishes cleanly, otherwise
     * the WebView error code or the SSL primary error. release clears it.
     */
    var onErrorListener: ((Int, String?) -> Unit)? = null

    override fun setBackgroundColor(color: Int) {
        // This layout and the wrapper are forced transparent. Inside run, getWebView resolves
        // against the wrapper first as the innermost receiver, and only the view it returns gets
        // the requested color.
        super.setBackgroundColor(Color.TRANSPARENT)
        webView.run {
            setBackgroundColor(Color.TRANSPARENT)
            getWebView().setBackgroundColor(color)
        }
    }

}
