package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * Command 32: the account id followed by a single int value, sent as is with no range check.
 */
public class AccountIntRequest extends BaseRequest {
    private String accountId;
    private int value;

    public AccountIntRequest(String str, int i) {
        this.accountId = str;
        this.value = i;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getServiceId() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommandId() {
        return (byte) 32;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter encode() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.writeId(this.accountId);
        // The int comes after the id; the reader expects this order.
        packetWriter.writeInt(this.value);
        return packetWriter;
    }
}
