// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.pack.PacketWriter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.marshal.PushPacket;

public class PacketWriter {

    public PacketWriter() {
    }

    public void put(PushPacket payload4) {
    }

    public void put(boolean notify) {
    }

    public void put(String notifyExt) {
    }

    public void put(long baseId) {
    }

    public com.netease.nimlib.push.packet.pack.PacketWriter put(com.netease.nimlib.push.packet.property.PushPacket packet7) {
        return this;
    }

    public com.netease.nimlib.push.packet.pack.PacketWriter put(byte[] bytes) {
        return this;
    }

    public void putBoolean(boolean reverse) {
    }

    public void putByte(byte opType) {
    }

    public void putIdString(String sessionId) {
    }

    public void putInt(int limit) {
    }

    public void putLong(long beginTime) {
    }

    public void putPacket(Packet payload) {
    }

    public com.netease.nimlib.push.packet.pack.PacketWriter putPushPacket(com.netease.nimlib.push.packet.model.PushPacket pp) {
        return this;
    }

    public void putSize(int length) {
    }

    public void putString(String sessionId) {
    }

    public com.netease.nimlib.push.packet.pack.PacketWriter write(com.netease.nimlib.push.packet.property.PushPacket packet6) {
        return this;
    }

    public void writeBoolean(boolean mute) {
    }

    public void writeCount(int value) {
    }

    public void writeId(String accountId) {
    }

    public void writeInt(int flags) {
    }

    public void writeLong(long memberTag) {
    }

    public void writePacket(com.netease.nimlib.push.packet.data.PushPacket pushPacket) {
    }

    public void writeString(String name) {
    }
}
