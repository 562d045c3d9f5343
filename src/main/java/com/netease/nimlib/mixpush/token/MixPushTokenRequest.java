/*
 * Builds the packet that registers a push token with the server, using type 3 and command 1. The
 * body is the token name, the token itself, an integer 0 and a nested PushPacket holding the extra
 * data under key 1. With no cached token, three strings from CommonUtils.buildString and the same
 * 0 are written instead, with a string in place of the nested packet.
 */
package com.netease.nimlib.mixpush.token;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.mixpush.model.CachedPushToken;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * 向服务器注册PUSH token
 */
public class MixPushTokenRequest extends BaseRequest {

    private CachedPushToken config;

    public MixPushTokenRequest(CachedPushToken config) {
        this.config = config;
    }

    @Override
    public byte getType() {
        return 3;
    }

    @Override
    public byte getCommand() {
        return 1;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        if (config == null) {
            packetWriter.writeString(CommonUtils.buildString(""));
            packetWriter.writeString(CommonUtils.buildString(""));
            // The 0 sits in the same position in both branches.
            packetWriter.writeInt(0);
            packetWriter.writeString(CommonUtils.buildString(""));
        } else {
            packetWriter.writeString(config.getTokenName());
            packetWriter.writeString(config.getToken());
            packetWriter.writeInt(0);
            PushPacket pushPacket = new PushPacket();
            // The token's extra data travels as key 1 of a nested packet rather than as a
            // top-level field.
            pushPacket.put(1, config.getExtra());
            packetWriter.writePacket(pushPacket);
        }
        return packetWriter;
    }
}
