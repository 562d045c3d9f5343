package app.base3;

import android.webkit.WebViewClient;

/**
 * Base of the app's own web view clients that log under a name: WebViewClient's default handling
 * of every callback, plus the tag that the subclass hands in (LoggingWebClient passes its
 * fragment's log source).
 */
public class CallButtonHolder extends WebViewClient {
    public final String tag;

    public CallButtonHolder(String tag) {
        this.tag = tag;
    }
}
