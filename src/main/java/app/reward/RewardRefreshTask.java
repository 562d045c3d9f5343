package app.reward;

import app.config13.Logger2;
import app.live.config.ChannelJsBridge;

/**
 * Runs one deferred page call of a game bridge, on the web view's thread; {@code target} must have
 * the type its case casts to. Kind 10: the channel bridge's refresh, the channel page's counterpart
 * of the wallet bridge's (ui6.DispatchRunnable2): the page is told through its native call entry
 * that the game was folded.
 */
public final class RewardRefreshTask implements Runnable {
    public final Object target;
    public final int kind;

    public RewardRefreshTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 10: {
                ChannelJsBridge bridge = (ChannelJsBridge) this.target;
                bridge.webView.loadUrl("ja".concat("vascript:HttpTool.NativeToJs('foldGame')"));
                Logger2.logDebug(bridge.channelName, "fo".concat("ldGameActually"));
                break;
            }
            default:
                throw new IllegalStateException("RewardRefreshTask: no action of kind " + this.kind);
        }
    }
}
