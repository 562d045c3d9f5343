package app.reward;

import app.config13.Logger2;
import app.live.config.WalletJsBridge;
import strings.StringDecoder;

/**
 * Runs one deferred page call of a game bridge, on the web view's thread; {@code target} and
 * {@code payload} must have the types its case casts to. Kind 6: the wallet bridge hands a game
 * event (the JSON text of its type and params) to the page's action update.
 */
public final class RewardEventTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public RewardEventTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 6: {
                WalletJsBridge bridge = (WalletJsBridge) this.target;
                String cmd = (String) this.payload;
                String script = StringDecoder.decode("vascript:ja") + StringDecoder.decode("meActionUpdate(ga") + cmd + ")";
                bridge.webView.loadUrl(script);
                Logger2.logDebug(bridge.walletChannelName, ListAppender.buildMessage("ga", "meActionUpdate: str=", new StringBuilder(), cmd));
                break;
            }
            default:
                throw new IllegalStateException("RewardEventTask: no action of kind " + this.kind);
        }
    }
}
