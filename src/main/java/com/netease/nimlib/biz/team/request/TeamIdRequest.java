/*
 * Sends just a team id, set through setTeamId, as a type 8, command 12 request. If setTeamId is
 * never called, the field is null when buildPacket writes it.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class TeamIdRequest extends BaseRequest {
    private String teamId;

    public void setTeamId(String str) {
        this.teamId = str;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return (byte) 12;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.writeId(this.teamId);
        return packetWriter;
    }
}
