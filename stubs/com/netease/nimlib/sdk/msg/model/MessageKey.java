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
