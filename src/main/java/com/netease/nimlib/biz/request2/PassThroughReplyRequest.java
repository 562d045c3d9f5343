/*
 * Wraps a byte array and writes it unchanged as the entire body under type 6 command 0x1D (29).
 * The array is kept by reference, so later changes to it are sent.
 */
package com.netease.nimlib.biz.request2;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * Pass Through消息回复
 */
public class PassThroughReplyRequest extends BaseRequest {

    private byte[] data;

    public PassThroughReplyRequest(byte[] data) {
        this.data = data;
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        return 0x1D;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        writer.put(data);
        return writer;
    }
}
