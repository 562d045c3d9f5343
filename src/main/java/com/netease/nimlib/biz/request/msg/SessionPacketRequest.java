/*
 * Sends a tagged field packet built by the caller, with the route picked from the request type.
 * setTlvField must be called before buildPacket.
 */
package com.netease.nimlib.biz.request.msg;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class SessionPacketRequest extends BaseRequest {
    private PushPacket tlvField;
    private int requestType;

    public SessionPacketRequest(int requestType) {
        this.requestType = requestType;
    }

    public void setTlvField(PushPacket tlvField) {
        this.tlvField = tlvField;
    }

    @Override
    public byte getType() {
        // Request type 103 routes to type 21 and command 16; any other value uses type 7 and
        // command 7. getType and getCommand must stay paired.
        return this.requestType == 103 ? (byte) 21 : (byte) 7;
    }

    @Override
    public byte getCommand() {
        return this.requestType == 103 ? (byte) 16 : (byte) 7;
    }

    @Override
    public PacketWriter buildPacket() {
        return new PacketWriter().putPushPacket(this.tlvField);
    }
}
