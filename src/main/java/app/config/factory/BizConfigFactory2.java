/*
 * Builds a MomentRemote for the Biz session mode, pointed at the HTTP and WebSocket endpoints that
 * StringMatcher reports when the method runs.
 */
package app.config.factory;

import app.net.ConnectivityHolder;

import di.Factory;

import jalsazo.camvideo.live.repository.network.HttpUri;
import jalsazo.camvideo.live.repository.network.WebSocketUri;

import app.moment2.MomentRemote;

import app.net6.RequestContext;

import app.reward.ListAppender;

import session.SessionMode;

import host.StringMatcher;

public final class BizConfigFactory2 implements Factory {
    public static MomentRemote createBizConfigAlt(ConnectivityHolder holder) {
        // Throws NullPointerException for a null holder; the holder is not used in any other way.
        holder.getClass();
        return new MomentRemote(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE);
    }
}
