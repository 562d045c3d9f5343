/*
 * Reads four plain values in a fixed order: an int, another int, a string, then a final int. Each
 * getter returns one of them.
 */
package com.netease.nimlib.biz.e.status;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;

@ProtocolInfo(cid = 0x02, serEntries = "5")
public class StatusResponse extends BizPacket {

    private int seq;
    private int flags;
    private String name;
    private int count;

    public int getFlags() {
        return flags;
    }

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        // The order must match the stream exactly, since every read consumes the next bytes.
        // Swapping the string read with an int read would misalign all later values.
        seq = reader.readInt();
        flags = reader.readInt();
        name = reader.readString();
        count = reader.readInt();
        return null;
    }

    public int getSeq() {
        return seq;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
