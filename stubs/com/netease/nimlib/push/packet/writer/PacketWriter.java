// Stand-in for com.netease.nimlib.push.packet.writer.PacketWriter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.writer;

import com.netease.nimlib.push.packet.model.PushPacket;

public class PacketWriter {

    public PacketWriter() {
    }

    public void writeInt(int value) {
    }

    public void writePacket(PushPacket pushPacket) {
    }

    public void writeString(String tokenName) {
    }
}
