/*
 * A WebChromeClient that forwards WebView events to hooks on a BridgeWebView. Console messages at
 * ERROR level are logged with their text, line and source. Progress and title changes go to
 * optional callbacks. A file chooser request fires the photo hook and is answered empty right
 * away. Each override still calls or returns the framework's default behavior where it has one.
 */
package web.chrome;

import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jalsazo.lib.js_bridge.web.BridgeWebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import StringDecoder.StringDecoder;

public final class BridgeChromeClient extends WebChromeClient {
    public final BridgeWebView webView;

    public BridgeChromeClient(BridgeWebView bridgeWebView) {
        this.webView = bridgeWebView;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        ConsoleMessage.MessageLevel messageLevel;
        // A null message leaves the level null, so logging is skipped and super receives the null.
        if (consoleMessage != null) {
            messageLevel = consoleMessage.messageLevel();
        } else {
            messageLevel = null;
        }
        if (messageLevel != null) {
            // Only the ERROR level is logged; every other level just falls through to super.
            switch (messageLevel) {
                case ERROR:
                    // The tag and the three labels come from StringDecoder. Message text, line
                    // number and source id are concatenated into one line.
                    BridgeWebView.getLogger(this.webView).e(
                            StringDecoder.decode("idgeWebViewBr"),
                            StringDecoder.decode("nsoleMessage:co")
                                    + consoleMessage.message()
                                    + StringDecoder.decode("lineNumber:, ")
                                    + consoleMessage.lineNumber()
                                    + StringDecoder.decode("sourceId:, ")
                                    + consoleMessage.sourceId());
                    break;
                default:
                    break;
            }
        }
        // The super result is returned, so logging does not change whether the console message
        // counts as handled.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        // super runs first, then the hook.
        super.onProgressChanged(webView, i);
        // The hook is read on every call, so it can be set or cleared at any time; null simply
        // skips it.
        Function1<Integer, Unit> onProgressChanged = this.webView.getOnProgressChanged();
        if (onProgressChanged != null) {
            onProgressChanged.invoke(i);
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        // The title may be null here; it is passed to the hook unchanged.
        Function1<String, Unit> onTitleChanged = this.webView.getOnTitleChanged();
        if (onTitleChanged != null) {
            onTitleChanged.invoke(str);
        }
    }

    /**
     * Returning true claims the chooser even when no photo callback is set; valueCallback is
     * answered with null here, so the page's request ends and later choosers can open.
     */
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The hook takes no arguments and runs before the chooser request is answered.
        Function0<Unit> onClickChoosePhoto = this.webView.getOnClickChoosePhoto();
        if (onClickChoosePhoto != null) {
            onClickChoosePhoto.invoke();
        }
        valueCallback.onReceiveValue(null);
        return true;
    }
}
