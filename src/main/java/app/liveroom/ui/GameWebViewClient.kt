/*
 * Forwards a game WebView's page events to a LoadTimingTracker and reports each load's outcome to
 * TelneRixFragment along with its start time. pageStartTime is set at construction and reset in
 * onPageStarted. onPageFinished reads it to report success, and onReceivedSslError reads it to
 * report failure. Navigations to the recharge URL become a bridge call, and when the fragment's
 * current web view loses its renderer, the view is rebuilt instead of the app being ended.
 */
package app.liveroom.ui

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewFeature
import app.callbacks.IntLogHelper
import app.flags.StringHelper
import app.metrics3.LoadTimingTracker
import app.text.StringDecoder
import app.config13.Logger2 as Logger

class GameWebViewClient : WebViewClientCompat {

    val listener: LoadTimingTracker
    val gameFragment: TelneRixFragment
    var pageStartTime: Long = 0L

    companion object {
        const val FLAG_NONE = 0x0
    }

    /**
     * Seeding pageStartTime here means a start time exists even if onPageFinished or an SSL error
     * arrives before any onPageStarted.
     */
    constructor(gameFragment: TelneRixFragment, listener: LoadTimingTracker) {
        this.gameFragment = gameFragment
        this.listener = listener
        this.pageStartTime = System.currentTimeMillis()
    }

    override fun onReceivedError(
        webView: WebView,
        resourceRequest: WebResourceRequest,
        webResourceErrorCompat: WebResourceErrorCompat
    ) {
        super.onReceivedError(webView, resourceRequest, webResourceErrorCompat)
        // The error is forwarded only when both WebViewFeature checks pass, because errorCode and
        // description are read from the compat error below. Otherwise the error never reaches the
        // listener.
        if (!WebViewFeature.isFeatureSupported(
                "B_RESOURCE_ERROR_GET_CODEWE".substring(25, 27) + "B_RESOURCE_ERROR_GET_CODEWE".substring(0, 25)
            )
        ) return
        if (!WebViewFeature.isFeatureSupported(
                "B_RESOURCE_ERROR_GET_DESCRIPTIONWE".substring(32, 34) + "B_RESOURCE_ERROR_GET_DESCRIPTIONWE".substring(0, 32)
            )
        ) return
        val code = webResourceErrorCompat.errorCode
        val urlStr = resourceRequest.url?.toString()
        val desc = webResourceErrorCompat.description.toString()
        listener.onLoadError(code, urlStr, desc)
    }

    override fun onPageFinished(webView: WebView, str: String?) {
        // The fragment gets the success report, with the current load's start time, before the
        // listener is told the load finished.
        TelneRixFragment.reportClickEvent(gameFragment, true, pageStartTime)
        listener.onLoadFinish(str)
    }

    override fun onPageStarted(webView: WebView, str: String?, bitmap: Bitmap?) {
        pageStartTime = System.currentTimeMillis()
        listener.onLoadStart(str)
    }

    override fun onReceivedSslError(
        webView: WebView,
        sslErrorHandler: SslErrorHandler,
        sslError: SslError
    ) {
        // Reports a failed load and cancels the request.
        TelneRixFragment.reportClickEvent(gameFragment, false, pageStartTime)
        sslErrorHandler.cancel()
    }

    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        val gameBridge = gameFragment.gameBridge
        if (gameBridge != null) {
            val urlStr = request.url?.toString()
            val handled = if (urlStr == "app://recharge_sheet") { gameBridge.openRecharge(); true } else false
            if (handled) return true
        }
        return shouldOverrideUrlLoading(webView, request.url.toString())
    }

    override fun onRenderProcessGone(webView: WebView?, renderProcessGoneDetail: RenderProcessGoneDetail?): Boolean {
        // RenderProcessGoneDetail.didCrash is logged only on API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val logTag = "s-TelneRixFragmentxh".substring(20, 22) + "s-TelneRixFragmentxh".substring(0, 20)
            val builder = StringBuilder()
            StringHelper.appendSlice("tail didCrash = de", 16, 18, "tail didCrash = de".substring(0, 16), builder)
            Logger.e(logTag, builder.append(renderProcessGoneDetail?.didCrash()).toString())
        }
        val frag = gameFragment
        // Returning true tells WebView that the app has handled the lost renderer, so the process
        // is not killed. The 500 ms delay runs the rebuild after this callback has returned.
        if (webView == frag.webView) {
            // The game's own renderer died: rebuild it shortly afterwards
            frag.mainHandler.postDelayed({ TelneRixFragment.rebuildWebView(frag) }, 500L)
            return true
        }
        // For any other web view the default result is returned. The base WebViewClient returns
        // false, which lets the app process be killed.
        val r = super.onRenderProcessGone(webView, renderProcessGoneDetail)
        Logger.e(StringDecoder.decode("s-TelneRixFragmentxh"), StringDecoder.decode("nderGone = re") + r)
        val gameTag = StringDecoder.decode("s-TelneRixFragmentxh")
        IntLogHelper.appendAndLog(StringBuilder().append(StringDecoder.decode("bView = We")), webView?.hashCode() ?: 0, gameTag)
        return r
    }
}
