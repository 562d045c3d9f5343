package app.callbacks;

import app.live.config.WebViewJsCaller;

/**
 * Posted to the page's WebView by WebViewJsCaller.invokeCallback (kind 11): runs the callback
 * script in the page on the WebView's UI thread. The result of the script is not used.
 */
public final class JsCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public JsCallbackRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((WebViewJsCaller) target).webView.evaluateJavascript((String) payload, null);
    }
}
