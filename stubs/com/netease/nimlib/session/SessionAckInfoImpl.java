// Stand-in for com.netease.nimlib.session.SessionAckInfoImpl of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class SessionAckInfoImpl extends com.netease.nimlib.sdk.msg.model.SessionAckInfo {

    public SessionAckInfoImpl(Object sessionType, Object sessionId, Object time) {
    }
}
