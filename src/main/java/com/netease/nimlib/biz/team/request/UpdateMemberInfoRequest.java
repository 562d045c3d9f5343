/*
 * Wraps a first PushPacket and an optional second PushPacket, both fixed at construction, into a
 * type 8, command 19 request. buildPacket writes the first packet, then writes the second only if
 * it is not null. Afterwards it logs both between a begin and an end banner.
 */
package com.netease.nimlib.biz.team.request;

import app.dispatch.FcmTokenListener;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.data.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import text.StringCodec;

public class UpdateMemberInfoRequest extends BaseRequest {
    private final PushPacket ownerPacket;
    private final PushPacket teamInfo;

    /**
     * The second argument may be null. In that case it is left out of the body but is still passed
     * to FcmTokenListener.logPacket.
     */
    public UpdateMemberInfoRequest(PushPacket pushPacket, PushPacket pushPacket2) {
        this.teamInfo = pushPacket;
        this.ownerPacket = pushPacket2;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return (byte) 19;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.writePacket(this.teamInfo);
        PushPacket pushPacket = this.ownerPacket;
        if (pushPacket != null) {
            packetWriter.writePacket(pushPacket);
        }
        // Logging follows the writes, so it cannot change the returned body.
        NimLog.e(StringCodec.decode("********** UpdateMemberInfoRequest begin ******************"));
        NimLog.dPacket(getType(), getCommand(), StringCodec.decode("mberInfome"), this.teamInfo);
        FcmTokenListener.logPacket(getType(), getCommand(), StringCodec.decode("llowAccountIdsUpdateInfofo"), this.ownerPacket, "********** UpdateMemberInfoRequest end ******************");
        return packetWriter;
    }
}
