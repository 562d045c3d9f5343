package app.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.functions.Callback;

import app.values.NoValue;

/**
 * WebChromeClient that forwards the page title to a callback.
 */
public final class TitleChromeClient extends WebChromeClient {

    public final Callback<String, NoValue> titleCallback;

    public TitleChromeClient(ErrorListener listener) {
        this.titleCallback = listener;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        String t = title;
        // The callback is never handed null; a missing title arrives as an empty string.
        if (t == null) t = "";
        titleCallback.invoke(t);
    }
}
