// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.codec.PacketReader of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.model.PushPacket;
import java.nio.ByteBuffer;

public class PacketReader {

    public PacketReader(ByteBuffer header) {
    }

    public int available() {
        return 0;
    }

    public Object getBuffer() {
        return null;
    }

    public byte readByte() {
        return 0;
    }

    public byte[] readBytes() {
        return null;
    }

    public int readCount() {
        return 0;
    }

    public int readInt() {
        return 0;
    }

    public void readInto(PushPacket packet) {
    }

    public long readLong() {
        return 0;
    }

    public void readPacket(PushPacket payload) {
    }

    public int readSize() {
        return 0;
    }

    public String readString() {
        return null;
    }

    public void skipLength() {
    }
}
