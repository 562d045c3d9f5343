/*
 * Immutable query for one session, sent under type 7 and command 16. The body is the session type
 * code as one byte, then the session id, then a timestamp. The getters expose the same three
 * values after construction.
 */
package com.netease.nimlib.biz.request.msg;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionInfoRequest extends BaseRequest {
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final long timestamp;

    public SessionInfoRequest(SessionTypeEnum sessionType, String sessionId, long timestamp) {
        this.sessionType = sessionType;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter pw = new PacketWriter();
        // A null session type throws here, and the type code is narrowed to a single byte.
        pw.putByte((byte) this.sessionType.getValue());
        pw.putString(this.sessionId);
        pw.putLong(this.timestamp);
        return pw;
    }

    @Override
    public byte getType() {
        return (byte) 7;
    }

    @Override
    public byte getCommand() {
        return (byte) 16;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return this.sessionType;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
