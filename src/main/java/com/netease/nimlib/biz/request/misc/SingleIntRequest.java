/*
 * Request whose whole body is one int, set once in the constructor, sent under fixed type 3 and
 * command 14.
 */
package com.netease.nimlib.biz.request.misc;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class SingleIntRequest extends BaseRequest {
    private int value;

    public SingleIntRequest(int value) {
        this.value = value;
    }

    @Override
    public byte getType() {
        return (byte) 3;
    }

    @Override
    public byte getCommand() {
        return (byte) 14;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter pw = new PacketWriter();
        pw.putInt(this.value);
        return pw;
    }
}
