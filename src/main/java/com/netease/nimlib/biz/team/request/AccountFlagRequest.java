/*
 * Carries an account id, a name and an enabled flag as a type 8, command 25 request, and exposes
 * the three values through getters. buildPacket writes the id, then the name, then the flag.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class AccountFlagRequest extends BaseRequest {
    private String accountId;
    private boolean enabled;
    private String name;

    public AccountFlagRequest(String str, String str2, boolean z) {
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
        return (byte) 25;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getName() {
        return this.name;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.writeId(this.accountId);
        packetWriter.writeString(this.name);
        // The flag is encoded as an int, with true sent as 1 and false as 0. AccountBooleanRequest
        // sends the same fields but uses writeBoolean for the flag.
        packetWriter.writeInt(this.enabled ? 1 : 0);
        return packetWriter;
    }
}
