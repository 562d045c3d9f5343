// Stand-in for the NIM IM SDK's MessageKey (not served by any registry): what names one message
// across holders (session, sender, time, server id and uuid).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public class MessageKey implements Serializable {
    private final SessionTypeEnum sessionType;
    private final String fromAccount;
    private final String sessionId;
    private final long time;
    private final long serverId;
    private final String uuid;

    public MessageKey(IMMessage message) {
        this.sessionType = message.getSessionType();
        this.fromAccount = message.getFromAccount();
        this.sessionId = message.getSessionId();
        this.time = message.getTime();
        this.serverId = message.getServerId();
        this.uuid = message.getUuid();
    }

    /** The property tags under which a key travels in a packet's property map. */
    static final int TAG_SESSION_TYPE = 1, TAG_FROM = 2, TAG_SESSION_ID = 3, TAG_TIME = 4, TAG_SERVER_ID = 5, TAG_UUID = 6;

    /** The key read from a packet's property map. */
    public MessageKey(com.netease.nimlib.push.packet.b.c_2 props) {
        this.sessionType = SessionTypeEnum.typeOfValue(props.d(TAG_SESSION_TYPE));
        this.fromAccount = props.c(TAG_FROM);
        this.sessionId = props.c(TAG_SESSION_ID);
        this.time = props.e(TAG_TIME);
        this.serverId = props.e(TAG_SERVER_ID);
        this.uuid = props.c(TAG_UUID);
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }

    public long getServerId() {
        return serverId;
    }

    public String getUuid() {
        return uuid;
    }
}
