/*
 * Collects a team id, an account list, a name and an announcement through setters and sends them
 * as a type 8, command 5 request. buildPacket writes all four in that fixed order and skips none,
 * so an unset field is still handed to the writer as null.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import java.util.List;

public class TeamUpdateRequest extends BaseRequest {
    private List<String> accounts;
    private String announcement;
    private String name;
    private String teamId;

    public void setTeamId(String str) {
        this.teamId = str;
    }

    public void setAccounts(List<String> list) {
        this.accounts = list;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setAnnouncement(String str) {
        this.announcement = str;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return (byte) 5;
    }

    public String getTeamId() {
        return this.teamId;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.writeId(this.teamId);
        // The list sits between the id and the two strings, so the name and the announcement
        // always come after it.
        PacketDecoder.writeStringList(packetWriter, this.accounts);
        packetWriter.writeString(this.name);
        packetWriter.writeString(this.announcement);
        return packetWriter;
    }
}
