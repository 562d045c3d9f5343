/*
 * Packs three longs, a string, an int and a boolean into a type 8, command 24 request. The
 * constructor takes them in the same order that buildPacket writes them.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class ComplexParamsRequest extends BaseRequest {
    private int flags;
    private boolean mute;
    private String nick;
    private long seqNo;
    private long serverId;
    private long timestamp;

    /**
     * The long arguments are positional: j goes to serverId, j2 to seqNo and j3 to timestamp.
     * Mixing them up still compiles, because all three are long.
     */
    public ComplexParamsRequest(long j, long j2, long j3, String str, int i, boolean z) {
        this.serverId = j;
        this.seqNo = j2;
        this.timestamp = j3;
        this.nick = str;
        this.flags = i;
        this.mute = z;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return (byte) 24;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        // The three longs come first, in constructor order, followed by the string, the int and
        // finally the boolean.
        packetWriter.writeLong(this.serverId);
        packetWriter.writeLong(this.seqNo);
        packetWriter.writeLong(this.timestamp);
        packetWriter.writeString(this.nick);
        packetWriter.writeInt(this.flags);
        packetWriter.writeBoolean(this.mute);
        return packetWriter;
    }
}
