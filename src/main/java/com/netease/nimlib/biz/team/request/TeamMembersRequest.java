/*
 * Takes a team id and an account list in the constructor and sends them as a type 8, command 33
 * request. The body is the id followed by the list.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import java.util.List;

public class TeamMembersRequest extends BaseRequest {
    private List<String> accounts;
    private String teamId;

    public TeamMembersRequest(String str, List<String> list) {
        this.teamId = str;
        this.accounts = list;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return (byte) 33;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.writeId(this.teamId);
        // The list is written through PacketDecoder.writeStringList on the same writer, so it
        // follows the id directly with nothing in between.
        PacketDecoder.writeStringList(packetWriter, this.accounts);
        return packetWriter;
    }

    public String getTeamId() {
        return this.teamId;
    }
}
