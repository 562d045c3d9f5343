/*
 * Sends one PushPacket, fixed at construction, as the entire body of a type 8, command 20 request,
 * then logs it between a begin and an end line.
 */
package com.netease.nimlib.biz.team.request;

import app.dispatch.FcmTokenListener;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.data.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import text.StringCodec;

public class UpdateOtherMemberInfoRequest extends BaseRequest {
    private final PushPacket memberInfo;

    public UpdateOtherMemberInfoRequest(PushPacket pushPacket) {
        this.memberInfo = pushPacket;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return (byte) 20;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        // Unlike UpdateMemberInfoRequest there is no second packet, so the body is exactly this
        // one packet.
        packetWriter.writePacket(this.memberInfo);
        NimLog.e(StringCodec.decode("********** UpdateOtherMemberInfoRequest begin ******************"));
        // FcmTokenListener.logPacket receives the type, the command, the packet and the end banner
        // text, and its return value is not used.
        FcmTokenListener.logPacket(getType(), getCommand(), StringCodec.decode("mberInfome"), this.memberInfo, "********** UpdateOtherMemberInfoRequest end ******************");
        return packetWriter;
    }
}
