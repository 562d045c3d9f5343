/*
 * Wraps a byte array and writes it unchanged as the entire body under type 6 command 28. The array
 * is kept by reference, so later changes to it are sent.
 */
package com.netease.nimlib.biz.request2;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * Pass Through ack
 */
public class PassThroughAckRequest extends BaseRequest {

    private byte[] data;

    public PassThroughAckRequest(byte[] data) {
        this.data = data;
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        return 28;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        writer.put(data);
        return writer;
    }
}
