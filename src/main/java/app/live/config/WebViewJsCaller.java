/*
 * Bridge that routes outgoing calls through invokeCallback. invokeCallback formats the escaped
 * callback id and a data string into a script from a decoded template, logs it and posts it to the
 * WebView. reload, returnResult, sendUserState and dispatchPayload each choose a callback name and
 * a data string. refresh, sendEvent and handleMessage do nothing.
 */
package app.live.config;

import app.callbacks.JsCallbackRunnable;
import app.flags.BooleanAppender;
import app.config13.Logger2;
import app.text.TextDecoder;

import android.webkit.WebView;


import jalsazo.camvideo.live.lib_commons.base.BaseWebView;

public final class WebViewJsCaller implements JsBridge {
    public final WebView webView;

    @Override // app.live.config.JsBridge
    public void refresh() {
    }

    @Override // app.live.config.JsBridge
    public void sendEvent(int type, String data) {
    }

    @Override // app.live.config.JsBridge
    public void handleMessage(GemType msg) {
    }

    public WebViewJsCaller(BaseWebView webView) {
        this.webView = webView;
    }

    @Override // app.live.config.JsBridge
    public void reload() {
        // Both arguments come from rotated literals. The data literal already carries
        // backslash-escaped quotes because invokeCallback inserts data as given.
        invokeCallback("ntrolSoundco".substring(10, 12) + "ntrolSoundco".substring(0, 10), "\"data\\\":\\\"1\\\"}{\\".substring(14, 16) + "\"data\\\":\\\"1\\\"}{\\".substring(0, 14));
    }

    @Override // app.live.config.JsBridge
    public void returnResult(String callbackId, String data) {
        // Backslashes, quotes and line breaks are escaped so the data fits inside the JS string literal.
        invokeCallback(callbackId, escapeJsString(data));
    }

    @Override // app.live.config.JsBridge
    public void sendUserState(String cmd, String uid, String liveId, boolean isFullScreen) {
        StringBuilder builder = new StringBuilder();
        // The user-state JSON is assembled with its quotes already backslash-escaped, so it can go
        // into invokeCallback without a further escaping pass.
        BooleanAppender.appendParts("\"uid\\\":\\\"{\\", builder, uid, ",\\\"live_id\\\":\\\"\\\"", liveId);
        // The full-screen flag is sent as 1 or 0, not as true or false.
        invokeCallback(cmd, builder.append(TextDecoder.decode(",\\\"isFull\\\":\\\"\\\"")).append(isFullScreen ? 1 : 0).append(TextDecoder.decode("}\\\"")).toString());
    }

    @Override // app.live.config.JsBridge
    public void dispatchPayload(String jsonData) {
        String str = "dateUserInfoup".substring(0, 14 - 2);
        String str2 = "dateUserInfoup".substring(14 - 2, 14);
        String functionName = str2 + str;
        // Because % binds tighter than -, 2 - 2 % 2 is 2. So str3 is the whole literal, str4 holds
        // no characters, and the data sent is the empty JSON object.
        String str3 = "{}".substring(0, 2 - 2 % 2);
        String str4 = "{}".substring(2 - 2 % 2, 2);
        invokeCallback(functionName, str4 + str3);
    }

    public final void invokeCallback(String callbackId, String data) {
        // Only the callback id is escaped here and the data is inserted as passed. Callers escape
        // data themselves: returnResult does this through escapeJsString, and the other callers
        // pass prepared literals.
        String script = String.format(TextDecoder.decode("ndow.nativeCallback({\"callback\":\"%s\",\"data\":\"%s\"})wi"), escapeJsString(callbackId), data);
        String tag = Logger2.TAG;
        Logger2.logDebug(TextDecoder.decode("ASHCR"), TextDecoder.decode("llJs ca") + script);
        // View.post runs the script on the view's UI thread, so invokeCallback can be called from
        // any thread.
        this.webView.post(new JsCallbackRunnable(11, this, script));
    }

    private static String escapeJsString(String value) {
        // A null input stays null, and String.format then writes it as the text null.
        if (value == null) {
            return null;
        }
        // The extra 16 chars of capacity leave room for a few escapes before the builder grows.
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '"') {
                sb.append("\\\"");
            } else if (c == '\'') {
                sb.append("\\'");
            } else if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
