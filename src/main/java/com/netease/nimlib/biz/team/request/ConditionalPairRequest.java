/*
 * Sends a team id and an account id under type 8, as command 14 when accept is true. When accept
 * is false it uses command 15 and appends the extra string.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class ConditionalPairRequest extends BaseRequest {
    /**
     * Both getCommand and buildPacket read accept, so it picks the command and the body shape
     * together. Because the field is protected, a subclass that changes it changes both.
     */
    protected boolean accept;
    private String accountId;
    private String extra;
    private String teamId;

    public ConditionalPairRequest(String str, String str2, String str3, boolean z) {
        this.teamId = str;
        this.accountId = str2;
        this.extra = str3;
        this.accept = z;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return this.accept ? (byte) 14 : (byte) 15;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.writeId(this.teamId);
        packetWriter.writeString(this.accountId);
        // With accept true, extra is stored but not written, so the body stops after the account
        // id.
        if (!this.accept) {
            packetWriter.writeString(this.extra);
        }
        return packetWriter;
    }
}
