/*
 * Carries a team id and a list of account strings, both supplied through setters, as a type 8,
 * command 6 request. buildPacket writes the id and then the list, and the getters return the
 * stored references.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import java.util.List;

public class TeamMemberListRequest extends BaseRequest {
    private List<String> accounts;
    private String teamId;

    public void setTeamId(String str) {
        this.teamId = str;
    }

    /**
     * The list is stored, not copied, so any changes the caller makes before buildPacket runs are
     * what gets written.
     */
    public void setAccounts(List<String> list) {
        this.accounts = list;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return (byte) 6;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.writeId(this.teamId);
        PacketDecoder.writeStringList(packetWriter, this.accounts);
        return packetWriter;
    }

    public String getTeamId() {
        return this.teamId;
    }

    public List<String> getAccounts() {
        return this.accounts;
    }
}
