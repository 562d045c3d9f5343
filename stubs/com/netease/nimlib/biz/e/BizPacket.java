// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.e.BizPacket of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;

public class BizPacket {
    public static Object Frame;
    public Object packet;
    public Object statusCode;

    public BizPacket() {
    }

    public PacketReader parse(PacketReader reader) throws Exception {
        return null;
    }

    public String toString() {
        return null;
    }

    public com.netease.nimlib.push.packet.marshal.PacketReader unpack(com.netease.nimlib.push.packet.marshal.PacketReader reader) throws Exception {
        return null;
    }

    public boolean isAsync() {
        return false;
    }

    public PacketReader decode(PacketReader reader) throws Exception {
        return null;
    }
    private Packet packetValue;

    public Packet getPacket() {
        return packetValue;
    }

    public int getResponseCode() {
        return 0;
    }

    public int getType() {
        return 0;
    }

    public boolean isStatusOk() {
        return false;
    }

    public boolean isSuccess() {
        return false;
    }

    public boolean isSuccessful() {
        return false;
    }

    public void setAckId(int queueSize) {
    }

    public void setPacket(Packet header) {
        this.packetValue = header;
    }

    public void setStatusCode(int ackId) {
    }
}
