/*
 * Sends a team id followed by a list of account strings under type 8, with command 16 when accept
 * is true and 17 when it is false. Unlike the other accept-driven requests here, the body is the
 * same in both cases.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import java.util.List;

public class TeamAccountsRequest extends BaseRequest {
    private List<String> accounts;
    protected boolean accept;
    private String teamId;

    public TeamAccountsRequest(String str, List<String> list, boolean z) {
        this.teamId = str;
        this.accounts = list;
        this.accept = z;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        // accept changes only the command byte; buildPacket never reads it.
        return this.accept ? (byte) 16 : (byte) 17;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.writeId(this.teamId);
        PacketDecoder.writeStringList(packetWriter, this.accounts);
        return packetWriter;
    }
}
