package app.live.config;

import app.dispatch.ActionRunnable;
import app.dispatch.TaskRunner2;
import app.reward.RewardRefreshTask;

import jalsazo.camvideo.live.lib_commons.base.BaseWebView;

/**
 * Bridge for one web channel; its name is built at construction and returned by getChannelName.
 */
public final class ChannelJsBridge extends BaseJsBridge {
    public final String channelName;

    /**
     * Events are ignored on this channel.
     */
    @Override // app.live.config.JsBridge
    public void sendEvent(int type, String data) {
    }

    public ChannelJsBridge(BaseWebView webView) {
        super(webView);
        // Literals are stored rotated: the tail part goes in front of the head part.
        this.channelName = "GAMEJG".substring(4, 6) + "GAMEJG".substring(0, 4);
    }

    @Override // app.live.config.BaseJsBridge
    public String getChannelName() {
        return this.channelName;
    }

    @Override // app.live.config.JsBridge
    public void refresh() {
        this.webView.post(new RewardRefreshTask(this, 10));
    }

    @Override // app.live.config.JsBridge
    public void handleMessage(GemType msg) {
        this.webView.post(new ActionRunnable(7, this, msg));
    }

    @Override // app.live.config.JsBridge
    public void dispatchPayload(String gameId) {
        // The two slices are joined tail first, following the rotation noted in the constructor;
        // the literal is 42 characters long.
        String str = "vascript:HttpTool.NativeToJs('recharge')ja".substring(0, 42 - 2);
        String str2 = "vascript:HttpTool.NativeToJs('recharge')ja".substring(42 - 2, 42);
        this.webView.post(new TaskRunner2(7, this, str2 + str));
    }
}
