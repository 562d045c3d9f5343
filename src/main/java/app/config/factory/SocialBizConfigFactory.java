/*
 * Builds a MomentApiImpl for the SocialBiz session mode, unlike the Biz factories, pointed at the
 * HTTP and WebSocket endpoints that StringMatcher reports when called.
 */
package app.config.factory;

import app.net.ConnectivityHolder;

import di.Factory;

import jalsazo.camvideo.live.repository.network.HttpUri;
import jalsazo.camvideo.live.repository.network.WebSocketUri;

import app.moment.MomentApiImpl;

import app.net6.RequestContext;

import app.reward.ListAppender;

import session.SessionMode;

import host.StringMatcher;

public final class SocialBizConfigFactory implements Factory {
    public static MomentApiImpl createSocialBizConfig(ConnectivityHolder holder) {
        // Throws NullPointerException for a null holder; the holder is not used in any other way.
        holder.getClass();
        return new MomentApiImpl(SessionMode.SocialBiz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE);
    }
}
