/*
 * Builds a PopupRpcClient for the Biz session mode, pointed at the HTTP and WebSocket endpoints
 * that StringMatcher reports when the method runs.
 */
package app.config.factory;

import app.net.ConnectivityHolder;

import di.Factory;

import jalsazo.camvideo.live.repository.network.HttpUri;
import jalsazo.camvideo.live.repository.network.WebSocketUri;

import app.net6.RequestContext;

import api.appfeature.PopupRpcClient;

import app.reward.ListAppender;

import session.SessionMode;

import host.StringMatcher;

public final class BizConfigFactory implements Factory {
    public static PopupRpcClient createBizConfig(ConnectivityHolder holder) {
        // Throws NullPointerException for a null holder; the holder is not used in any other way.
        holder.getClass();
        return new PopupRpcClient(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE);
    }
}
