package webclient;

import android.webkit.WebViewClient;

/**
 * The web view client that BaseWebView installs for itself: WebViewClient's own handling of every
 * callback, plus targetURL, the URL last given to BaseWebView.loadUrl (without the language
 * parameter). kind is the variant number its creator passes (BaseWebView passes 0).
 */
public class CallButtonHolder extends WebViewClient {
    public final int kind;
    public String targetURL;

    public CallButtonHolder(int kind) {
        this.kind = kind;
    }
}
