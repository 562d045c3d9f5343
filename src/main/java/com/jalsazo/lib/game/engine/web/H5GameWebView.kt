/*
 * Fills BridgeWebView's two factory hooks for the game: the inner WebView is an OfflineWebView,
 * and its client is an H5GameWebViewClient, which carries the owning H5GameView, wrapped in
 * OfflineWebViewClient.
 */
package com.jalsazo.lib.game.engine.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalsazo.lib.js_bridge.web.BridgeWebView
import com.jalsazo.lib.offline_webview.web.OfflineWebView
import app.offline.report.OfflineWebViewClient

class H5GameWebView(private val gameView: H5GameView, context: Context) :
    BridgeWebView(context) {

    override fun createWebView(context: Context, attrs: AttributeSet?): WebView {
        return OfflineWebView(context, attrs)
    }

    override fun getRealWebViewClient(): WebViewClient {
        return OfflineWebViewClient(H5GameWebViewClient(gameView))
    }
}
