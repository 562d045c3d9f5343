/*
 * WebView client that times each page load for a session's source and gameName. onPageStarted
 * stamps the shared loadStart ref and notifies the LoadTimingTracker. onPageFinished and
 * onReceivedSslError each send a game-live event with the elapsed milliseconds, using different
 * status labels. Resource errors reach the tracker only when two WebView features are reported as
 * supported, and URL loading is intercepted only for the recharge-sheet link.
 */
package app.live2

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import app.telnerix.ui.TelneRixActivity
import app.draw.AppUtils
import app.event6.EventReporter
import app.files.SystemUtils
import app.metrics3.LoadTimingTracker
import app.text.StringDecoder
import kotlin.jvm.internal.Ref

internal class SafeWebViewClient(
    private val loadStart: Ref.LongRef,
    private val bridge: LoadTimingTracker,
    private val session: TelneRixActivity
) : WebViewClientCompat() {
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceErrorCompat
    ) {
        super.onReceivedError(view, request, error)
        // The error's code and description are read only when SystemUtils reports both features
        // supported; otherwise the error is not forwarded.
        if (SystemUtils.isFeatureSupported(
                "B_RESOURCE_ERROR_GET_CODEWE".substring(25, 27) + "B_RESOURCE_ERROR_GET_CODEWE".substring(0, 25)
            )
            && SystemUtils.isFeatureSupported(
                "B_RESOURCE_ERROR_GET_DESCRIPTIONWE".substring(32, 34) + "B_RESOURCE_ERROR_GET_DESCRIPTIONWE".substring(0, 32)
            )
        )
            bridge.onLoadError(
                error.errorCode,
                request.url.toString(), error.description.toString()
            )
    }

    override fun onPageFinished(view: WebView, url: String?) {
        val eventPage = StringDecoder.decode("ickcl")
        // The duration is now minus loadStart; for example, a start at 1000 and a finish at 1450
        // give "450". The user-type label depends on AppUtils.isAllowedInterviewee().
        EventReporter.sendGameLiveEvent(
            eventPage,
            session.source,
            session.gameName,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            (System.currentTimeMillis() - loadStart.element).toString(),
            StringDecoder.decode("ccesssu"),
            StringDecoder.decode(""),
            if (AppUtils.isAllowedInterviewee())
                StringDecoder.decode("choran")
            else
                StringDecoder.decode("erus"),
            StringDecoder.decode("")
        )
        bridge.onLoadFinish(url)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        // loadStart is a shared Ref, so this stamp is what both onPageFinished and
        // onReceivedSslError measure against, and each later start overwrites it.
        loadStart.element = System.currentTimeMillis()
        bridge.onLoadStart(url)
    }

    /**
     * The error is reported and the load is then cancelled.
     */
    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        val eventPage = StringDecoder.decode("ickcl")
        EventReporter.sendGameLiveEvent(
            eventPage,
            session.source,
            session.gameName,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            (System.currentTimeMillis() - loadStart.element).toString(),
            StringDecoder.decode("ilfa"),
            StringDecoder.decode(""),
            if (AppUtils.isAllowedInterviewee())
                StringDecoder.decode("choran")
            else
                StringDecoder.decode("erus"),
            StringDecoder.decode("")
        )
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val dialogs = session.session
        if (dialogs != null) {
            // The exact recharge-sheet URL is consumed only while a session exists; with no
            // session it goes to the default String overload like any other URL.
            if (request.url?.toString() == "app://recharge_sheet") {
                dialogs.openRecharge()
                return true
            }
        }
        return shouldOverrideUrlLoading(view, request.url.toString())
    }
}
