/*
 * Runs JavaScript in a WebView for the bridge. With a callback, the script goes through
 * evaluateJavascript and its result string is passed back. Without one, the WebView is marked by
 * WebViewTagger and the script is loaded as a URL after ActivityHelper.prepareUrl.
 */
package app.jsbridge2;

import android.webkit.WebView;

import app.logging.WebViewTagger;

import app.util.ActivityHelper;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import web.bridge.api.JsExecutor;

public final class WebViewJsExecutor implements JsExecutor {
    public final WebView webView;

    public WebViewJsExecutor(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void evaluate(String js, Function1<? super String, Unit> callback) {
        WebView wv = this.webView;
        if (callback == null) {
            WebViewTagger.markWebView(wv);
            wv.loadUrl(ActivityHelper.prepareUrl(js));
            return;
        }
        wv.evaluateJavascript(js, v -> callback.invoke(v));
    }
}
