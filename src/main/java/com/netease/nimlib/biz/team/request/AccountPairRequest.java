/*
 * Sends an account id followed by a name string as a type 8, command 13 request. Both values are
 * fixed at construction and written in that order.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class AccountPairRequest extends BaseRequest {
    private String accountId;
    private String name;

    public AccountPairRequest(String str, String str2) {
        this.accountId = str;
        this.name = str2;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return (byte) 13;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        // The first value goes through writeId and the second through writeString, so swapping the
        // constructor arguments would send each string through the other writer.
        packetWriter.writeId(this.accountId);
        packetWriter.writeString(this.name);
        return packetWriter;
    }
}
