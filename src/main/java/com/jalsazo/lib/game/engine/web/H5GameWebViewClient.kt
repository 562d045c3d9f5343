/*
 * Turns WebView load callbacks into calls on the owning H5GameView's onErrorListener. Errors and
 * SSL errors report their code and clear loadSucceeded, and onPageFinished reports 200 only while
 * that flag is still set. Nothing here sets the flag back to true, so after one error this client
 * reports no later page finish.
 */
package com.jalsazo.lib.game.engine.web

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

class H5GameWebViewClient(private val gameView: H5GameView) : WebViewClient() {

    private var loadSucceeded = true

    override fun onPageFinished(view: WebView, url: String?) {
        loadSucceeded.takeIf { it }?.run {
            gameView.onErrorListener?.invoke(200, "t::SUCCESSED_INTERNET_LOADEDne".let { it.drop(28) + it.take(28) })
        }
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        gameView.onErrorListener?.invoke(errorCode, description)
        loadSucceeded = false
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // A null error reports nothing but still marks the load as failed.
        error?.run { gameView.onErrorListener?.invoke(primaryError, "t::ERR_INTERNET_SSLERRORne".let { it.drop(24) + it.take(24) }) }
        loadSucceeded = false
        // The base WebViewClient implementation cancels the request, so an SSL error also stops
        // the load.
        super.onReceivedSslError(view, handler, error)
    }
}
