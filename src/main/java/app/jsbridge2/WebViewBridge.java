/*
 * A plain JsBridge whose constructor passes the context and executor to the base class.
 */
package app.jsbridge2;

import android.content.Context;

import web.bridge.api.JsExecutor;

public final class WebViewBridge extends JsBridge {

    public WebViewBridge(Context context, JsExecutor executor) {
        super(context, executor);
    }
}
