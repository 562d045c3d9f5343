/*
 * Sends a team-info PushPacket plus an optional second packet as a type 8, command 7 request, both
 * supplied through setters. buildPacket writes the team info first, adds the second packet only
 * when one was set, and then logs both. getTeamInfo returns the stored packet, so callers can read
 * what buildPacket writes.
 */
package com.netease.nimlib.biz.team.request;

import app.dispatch.FcmTokenListener;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.data.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import text.StringCodec;

public class UpdateTeamRequest extends BaseRequest {
    private PushPacket ownerPacket;
    private PushPacket teamInfo;

    public void setTeamInfo(PushPacket pushPacket) {
        this.teamInfo = pushPacket;
    }

    /**
     * If this setter is never called, the body holds only the team info, the same optional
     * trailing-packet shape that CreateTeamRequest uses.
     */
    public void setOwnerPacket(PushPacket pushPacket) {
        this.ownerPacket = pushPacket;
    }

    public PushPacket getTeamInfo() {
        return this.teamInfo;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return (byte) 7;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.writePacket(this.teamInfo);
        PushPacket pushPacket = this.ownerPacket;
        if (pushPacket != null) {
            packetWriter.writePacket(pushPacket);
        }
        // These log lines match those in CreateTeamRequest and run only after the body is built.
        NimLog.e(StringCodec.decode("********** update team request begin ******************"));
        NimLog.dPacket(getType(), getCommand(), StringCodec.decode("nfoti"), this.teamInfo);
        FcmTokenListener.logPacket(getType(), getCommand(), StringCodec.decode("tispamTagan"), this.ownerPacket, "********** update team request end ******************");
        return packetWriter;
    }
}
