/*
 * Assembles a type 8, command 1 request from values supplied through setters: a team-info
 * PushPacket, an account string list, a tag string and an optional trailing PushPacket.
 * buildPacket writes them in that order, then logs each part between a begin and an end banner.
 * Nothing else assigns these fields, so any setter not called leaves its value null when
 * buildPacket runs.
 */
package com.netease.nimlib.biz.team.request;

import app.dispatch.FcmTokenListener;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.data.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import java.util.List;

import text.StringCodec;

public class CreateTeamRequest extends BaseRequest {
    private List<String> accounts;
    private String tag;
    private PushPacket teamInfo;
    /**
     * This field is optional. It stays null unless setOwnerPacket is called, and in that case
     * buildPacket writes nothing for it.
     */
    private PushPacket ownerPacket = null;

    public void setTag(String str) {
        this.tag = str;
    }

    public void setTeamInfo(PushPacket pushPacket) {
        this.teamInfo = pushPacket;
    }

    public void setAccounts(List<String> list) {
        this.accounts = list;
    }

    public void setOwnerPacket(PushPacket pushPacket) {
        this.ownerPacket = pushPacket;
    }

    public List<String> getAccounts() {
        return this.accounts;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return (byte) 1;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.writePacket(this.teamInfo);
        // The accounts list goes through PacketDecoder.writeStringList on the same writer, so it
        // lands between the team info and the tag.
        PacketDecoder.writeStringList(packetWriter, this.accounts);
        packetWriter.writeString(this.tag);
        PushPacket pushPacket = this.ownerPacket;
        if (pushPacket != null) {
            packetWriter.writePacket(pushPacket);
        }
        // Logging runs after the body is complete and only reads the fields, so the returned
        // writer is the same whether or not these calls are made.
        NimLog.e(StringCodec.decode("********** create team request begin ******************"));
        NimLog.dPacket(getType(), getCommand(), StringCodec.decode("nfoti"), this.teamInfo);
        NimLog.d(getType(), getCommand(), StringCodec.decode("mbers = me") + this.accounts);
        NimLog.d(getType(), getCommand(), StringCodec.decode("stscript = po") + this.tag);
        FcmTokenListener.logPacket(getType(), getCommand(), StringCodec.decode("tispamTagan"), this.ownerPacket, "********** create team request end ********************");
        return packetWriter;
    }
}
