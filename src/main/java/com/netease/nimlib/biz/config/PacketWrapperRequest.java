/*
 * Carries a caller-built PushPacket unchanged and writes it as the whole body under type 12
 * command 3. The same packet is handed back through getPacket2.
 */
package com.netease.nimlib.biz.config;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * 传递Packet Object对象请求
 */
public class PacketWrapperRequest extends BaseRequest {

    private PushPacket packet7;

    public PacketWrapperRequest(PushPacket packet7) {
        this.packet7 = packet7;
    }

    @Override
    public byte getType() {
        return 12;
    }

    @Override
    public byte getCommand() {
        return 3;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        // The packet is read only at build time, so changes the caller makes to it after
        // construction still reach the body.
        writer.put(packet7);
        return writer;
    }

    public PushPacket getPacket2() {
        return packet7;
    }
}
