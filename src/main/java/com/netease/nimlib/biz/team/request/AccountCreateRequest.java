/*
 * Builds a type 8, command 30 request whose whole body is one keyed PushPacket. The constructor
 * fills the packet, and buildPacket writes it as a single unit.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.data.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class AccountCreateRequest extends BaseRequest {
    private PushPacket packet = new PushPacket();

    /**
     * Key 0 holds the string and key 1 the long. Because l is unboxed, a null l throws
     * NullPointerException here.
     */
    public AccountCreateRequest(String str, Long l, boolean z) {
        this.packet.putString(0, str);
        this.packet.putLong(1, l.longValue());
        // Key 2 is set to 1 only when z is false. When z is true, key 2 is left out rather than
        // written as 0.
        if (!z) {
            this.packet.putInt(2, 1);
        }
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return (byte) 30;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.writePacket(this.packet);
        return packetWriter;
    }
}
