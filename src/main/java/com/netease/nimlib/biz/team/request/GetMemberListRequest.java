/*
 * Sends a team id and a long tag as a type 8, command 11 request, both set through setters before
 * buildPacket. The body is the id followed by the long, and the two values are then logged between
 * banner lines.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import text.StringCodec;

public class GetMemberListRequest extends BaseRequest {
    /**
     * If setMemberTag is never called, this defaults to 0, and 0 is written as is.
     */
    private long memberTag;
    private String teamId;

    public void setMemberTag(long j) {
        this.memberTag = j;
    }

    public void setTeamId(String str) {
        this.teamId = str;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return (byte) 11;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.writeId(this.teamId);
        packetWriter.writeLong(this.memberTag);
        // These log calls come after both writes and do not touch the writer.
        NimLog.e(StringCodec.decode("********** GetMemberListRequest begin ******************"));
        NimLog.d(getType(), getCommand(), StringCodec.decode("d = ti") + this.teamId);
        NimLog.d(getType(), getCommand(), StringCodec.decode("metag = ti") + this.memberTag);
        NimLog.e(StringCodec.decode("********** GetMemberListRequest end ******************"));
        return packetWriter;
    }

    public String getTeamId() {
        return this.teamId;
    }
}
