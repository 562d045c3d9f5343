/*
 * Sends one account id followed by an int value as a type 8, command 32 request. The value is
 * written exactly as given, with no range check.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class AccountIntRequest extends BaseRequest {
    private String accountId;
    private int value;

    public AccountIntRequest(String str, int i) {
        this.accountId = str;
        this.value = i;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return (byte) 32;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        // The id must come before the int, because the write order is the layout of the body.
        packetWriter.writeId(this.accountId);
        packetWriter.writeInt(this.value);
        return packetWriter;
    }
}
