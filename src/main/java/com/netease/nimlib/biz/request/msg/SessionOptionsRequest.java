/*
 * Sends one tagged field packet keyed by a numeric session id, under type 7 and command 19. The
 * start time, count and mode are added only when given.
 */
package com.netease.nimlib.biz.request.msg;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class SessionOptionsRequest extends BaseRequest {
    private final Integer count;
    private final Integer mode;
    private final Long startTime;
    private final long sessionId;

    public SessionOptionsRequest(long sessionId, Long startTime, Integer count, Integer mode) {
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.count = count;
        this.mode = mode;
    }

    @Override
    public PacketWriter buildPacket() {
        PushPacket p = new PushPacket();
        p.putLong(1, this.sessionId);
        // A null optional value leaves its tag out entirely instead of sending zero. For session
        // id 9 with only a count of 20, the packet holds tags 1 and 3.
        if (this.startTime != null) {
            p.putLong(2, this.startTime.longValue());
        }
        if (this.count != null) {
            p.putInt(3, this.count.intValue());
        }
        if (this.mode != null) {
            p.putInt(4, this.mode.intValue());
        }
        return new PacketWriter().putPushPacket(p);
    }

    @Override
    public byte getType() {
        return (byte) 7;
    }

    @Override
    public byte getCommand() {
        return (byte) 19;
    }
}
