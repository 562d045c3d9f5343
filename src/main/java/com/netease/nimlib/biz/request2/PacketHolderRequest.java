/*
 * Writes a PushPacket, supplied after construction through setPacket, as the whole body under type
 * 6 command 5.
 */
package com.netease.nimlib.biz.request2;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * 传递预先设置的Packet对象请求
 */
public class PacketHolderRequest extends BaseRequest {

    private PushPacket packet9;

    public PacketHolderRequest() {
    }

    /**
     * Must be called before buildPacket, or packet9 is still null when written; the last packet
     * set is the one sent.
     */
    public void setPacket(PushPacket packet7) {
        this.packet9 = packet7;
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        return 5;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        writer.put(packet9);
        return writer;
    }
}
