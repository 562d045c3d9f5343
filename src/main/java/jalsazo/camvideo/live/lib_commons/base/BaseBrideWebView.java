/*
 * Bridge web view whose inner view is an OfflineWebView and whose real client is an
 * OfflineWebViewClient wrapping a plain WebViewClient. The wrapped client runs the bridge's
 * optional page-load-finish callback when a page finishes loading. It cancels the load on any SSL
 * error instead of proceeding. The base class obtains both pieces through createWebView and
 * getRealWebViewClient.
 */
package jalsazo.camvideo.live.lib_commons.base;

import android.content.Context;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalsazo.lib.js_bridge.web.BridgeWebView;
import com.jalsazo.lib.offline_webview.web.OfflineWebView;

import app.offline.report.OfflineWebViewClient;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BaseBrideWebView extends BridgeWebView {
    public BaseBrideWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    /**
     * Builds a new wrapper and inner client on each call, so every call to getRealWebViewClient
     * hands out a distinct instance.
     */
    private final OfflineWebViewClient getOfflineWebViewClient() {
        final WebViewClient webViewClient = new WebViewClient() {
            @Override
            public final void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // The callback is read when the page finishes, not when the client is built, so a
                // callback set later still fires; a null callback is skipped.
                Function0<Unit> onPageLoadFinish = BaseBrideWebView.this.getOnPageLoadFinish();
                if (onPageLoadFinish != null) {
                    onPageLoadFinish.invoke();
                }
            }

            @Override
            public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }
            }
        };
        return new OfflineWebViewClient(webViewClient);
    }

    @Override
    public final WebView createWebView(Context context, AttributeSet attributeSet) {
        return new OfflineWebView(context, attributeSet);
    }

    @Override
    public WebViewClient getRealWebViewClient() {
        return getOfflineWebViewClient();
    }
}
