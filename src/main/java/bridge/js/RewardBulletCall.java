/*
 * Sends a game reward bullet to the web side. It wraps the bullet in a BridgeMessage named after
 * the configured event, then delegates to a JsBridgeCall built for the same web view and handler
 * name.
 */
package bridge.js;

import bridge.BridgeEvent;
import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.base.BaseBrideWebView;
import jalsazo.camvideo.live.lib_commons.web.notification.model.GameRewardBulletToWeb;

public final class RewardBulletCall<Request, Response> implements BridgeCall<Request, Response> {
    public final JsBridgeCall bridge;
    public final BridgeEvent source;

    public RewardBulletCall(BaseBrideWebView bridgeWebView, String handlerName, BridgeEvent source) {
        this.source = source;
        this.bridge = new JsBridgeCall<>(bridgeWebView, handlerName);
    }

    @Override
    public final Object invoke2(Request request, Continuation<? super Response> continuation) {
        BridgeEvent source = this.source;
        // The request must be a GameRewardBulletToWeb, or the cast throws ClassCastException. The
        // caller's continuation is passed through unchanged, so the result or suspended marker
        // returns as is.
        BridgeMessage wrapper = new BridgeMessage<>(source.getName(), (GameRewardBulletToWeb) request);
        Object invoke2 = this.bridge.invoke2(wrapper, continuation);
        return invoke2;
    }
}
