/*
 * JsBridge subclass that adds nothing; it passes the context and executor straight to JsBridge.
 */
package app.bridge;

import android.content.Context;

import app.jsbridge2.JsBridge;

import web.bridge.api.JsExecutor;

public final class PreloadView extends JsBridge {

    public PreloadView(Context context, JsExecutor executor) {
        super(context, executor);
    }

}
