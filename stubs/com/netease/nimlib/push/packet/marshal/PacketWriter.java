// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.marshal.PacketWriter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.marshal;

import com.netease.nimlib.push.packet.property.PushPacket;

public class PacketWriter {

    public PacketWriter() {
    }

    public Object getBuffer() {
        return null;
    }

    public void setTimestamp(long ntpTimestamp) {
    }

    public void write(PushPacket pushPacket) {
    }
}
