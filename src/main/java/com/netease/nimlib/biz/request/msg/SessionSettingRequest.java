/*
 * Encodes per-session settings into one tagged packet under type 7 and command 18: the notify
 * flag, the silent flag and an extension string. The fields are public and can be changed after
 * construction, before buildPacket runs.
 */
package com.netease.nimlib.biz.request.msg;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionSettingRequest extends BaseRequest {
    public SessionTypeEnum sessionType;
    public String sessionId;
    public boolean sendNotify;
    public boolean silent;
    public String extension;

    public SessionSettingRequest(String sessionId, SessionTypeEnum sessionType, boolean sendNotify, boolean silent, String extension) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        // Only P2P sessions keep the caller's sendNotify; for team or any other type it is forced
        // to true.
        this.sendNotify = sessionType != SessionTypeEnum.P2P || sendNotify;
        this.silent = silent;
        this.extension = extension;
    }

    @Override
    public byte getType() {
        return (byte) 7;
    }

    @Override
    public byte getCommand() {
        return (byte) 18;
    }

    @Override
    public PacketWriter buildPacket() {
        PushPacket pp = new PushPacket();
        boolean isP2p = this.sessionType == SessionTypeEnum.P2P;
        // Tag 0 marks P2P as 1 and everything else as 2. The session id goes on tag 1 for P2P but
        // on tag 3 otherwise. Booleans are sent as the ints 1 or 0.
        pp.putInt(0, isP2p ? 1 : 2);
        pp.putString(isP2p ? 1 : 3, this.sessionId);
        pp.putInt(2, this.sendNotify ? 1 : 0);
        pp.putInt(4, this.silent ? 1 : 0);
        pp.putString(7, this.extension);
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.putPushPacket(pp);
        return packetWriter;
    }
}
