package host;

import app.session4.SessionHolderKt;

import jalsazo.camvideo.live.repository.network.HttpUri;
import jalsazo.camvideo.live.repository.network.WebSocketUri;

/**
 * The server endpoints that the remote clients are built with: the session's secure HTTP and
 * WebSocket URIs, the second of each pair that the session gives (the one NetworkInitializer's
 * socket listener uses). Read on each call, so a client built after an endpoint change gets the
 * new one.
 */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static HttpUri getHttpUri() {
        return (HttpUri) SessionHolderKt.getSession().httpUris().getSecond();
    }

    public static WebSocketUri getWebSocketUri() {
        return (WebSocketUri) SessionHolderKt.getSession().websocketUris().getSecond();
    }
}
