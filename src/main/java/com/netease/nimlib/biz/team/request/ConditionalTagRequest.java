/*
 * Sends a team id and an account id under type 8, as command 21 when accept is true. When accept
 * is false it uses command 22 and appends an extra string.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class ConditionalTagRequest extends BaseRequest {
    protected boolean accept;
    private String accountId;
    private String extra;
    private String teamId;

    public ConditionalTagRequest(String str, String str2, String str3, boolean z) {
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
        // accept true gives command 21 and false gives 22. buildPacket makes the same choice and
        // adds extra only in the 22 case.
        return this.accept ? (byte) 21 : (byte) 22;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.writeId(this.teamId);
        packetWriter.writeString(this.accountId);
        // For accept false the body is teamId, accountId, extra. For accept true it ends after
        // accountId and extra is ignored.
        if (!this.accept) {
            packetWriter.writeString(this.extra);
        }
        return packetWriter;
    }
}
