// Stand-in for the NIM IM SDK's packet writer (not served by any registry) under the name
// marshal.PacketWriter: pack.PacketWriter that also carries the time the packet was made.
package com.netease.nimlib.push.packet.marshal;

public class PacketWriter extends com.netease.nimlib.push.packet.pack.PacketWriter {
    private long timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
