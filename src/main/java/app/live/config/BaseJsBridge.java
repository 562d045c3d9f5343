/*
 * Abstract base for JS bridges that wrap one WebView. Result and user-state calls are final no-ops
 * here, and subclasses supply the channel name. reload posts a LevelConfigs task, so the work runs
 * on the view's message queue and is not done inline.
 */
package app.live.config;

import android.webkit.WebView;

import app.callbacks.LevelConfigs;

import jalsazo.camvideo.live.lib_commons.base.BaseWebView;

public abstract class BaseJsBridge implements JsBridge {
    public final WebView webView;

    @Override // app.live.config.JsBridge
    public final void returnResult(String callbackId, String data) {
    }

    @Override // app.live.config.JsBridge
    public final void sendUserState(String cmd, String uid, String liveId, boolean isFullScreen) {
    }

    public abstract String getChannelName();

    public BaseJsBridge(BaseWebView webView) {
        this.webView = webView;
    }

    @Override // app.live.config.JsBridge
    public final void reload() {
        this.webView.post(new LevelConfigs(this, 11));
    }
}
