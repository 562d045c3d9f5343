/*
 * Carries one account id, a name string and a boolean as a type 8, command 18 request. buildPacket
 * writes the id first, then the name, then the flag, so changing the order of the writes changes
 * the bytes sent.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class AccountBooleanRequest extends BaseRequest {
    private String accountId;
    private boolean enabled;
    private String name;

    public AccountBooleanRequest(String str, String str2, boolean z) {
        this.accountId = str;
        this.name = str2;
        this.enabled = z;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return (byte) 18;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.writeId(this.accountId);
        packetWriter.writeString(this.name);
        // The flag goes out through writeBoolean, whereas AccountFlagRequest sends the same three
        // fields with the flag as an int of 1 or 0.
        packetWriter.writeBoolean(this.enabled);
        return packetWriter;
    }
}
