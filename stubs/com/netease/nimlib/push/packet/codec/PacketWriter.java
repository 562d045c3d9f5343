// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.codec.PacketWriter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import java.nio.ByteBuffer;

public class PacketWriter {

    public PacketWriter() {
    }

    public ByteBuffer getBuffer() {
        return null;
    }

    public void putBoolean(boolean enabled) {
    }

    public void putBuffer(Object buffer) {
    }

    public void putBytes(byte[] publicKey) {
    }

    public void putHeader(Packet innerPacket) {
    }

    public void putInt(int platformType) {
    }

    public void putProperties(PushPacket loginPacket) {
    }

    public void putString(String appKey) {
    }

    public ByteBuffer toByteBuffer() {
        return null;
    }

    public void write(PushPacket packet17) {
    }
}
