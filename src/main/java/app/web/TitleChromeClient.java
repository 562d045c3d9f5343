/*
 * Chrome client that passes each page title the WebView reports to a Kotlin callback, turning a
 * null title into an empty string.
 */
package app.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * WebChromeClient that forwards the page title to a callback.
 */
public final class TitleChromeClient extends WebChromeClient {

    /**
     * No de-duplication is done, so the callback may receive the same title more than once.
     */
    public final Function1<String, Unit> titleCallback;

    public TitleChromeClient(Function1<String, Unit> listener) {
        this.titleCallback = listener;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        String t = title;
        if (t == null) t = "";
        titleCallback.invoke(t);
    }
}
