/*
 * Requests a token under type 6 command 1. The body is an int type followed by a property packet
 * with the token at field 8 and, when positive, the expiry at field 7. buildPacket also logs the
 * request and the packet, and getToken returns the stored token.
 */
package com.netease.nimlib.biz.request2;

import bUE.StringDecoder;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * 获取NOS Token请求
 */
public class GetNosTokenRequest extends BaseRequest {

    private int type;
    private String token;
    private long expiry;

    public GetNosTokenRequest(int type, String token, long expiry) {
        this.type = type;
        this.token = token;
        this.expiry = expiry;
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        return 1;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        PushPacket packet = new PushPacket();
        // An expiry of 0 or less is left out, so the packet then holds only field 8.
        if (expiry > 0) {
            packet.put(7, expiry);
        }
        packet.put(8, token);
        // The type int is written before the packet, so the body order is type first, then
        // properties.
        writer.put(type);
        writer.put(packet);
        NimLog.logLine(StringDecoder.decode("********** GetNosTokenRequest begin ******************"));
        NimLog.logPacket(getPacket());
        NimLog.logProperties(getType(), getCommand(), StringDecoder.decode("opertypr"), packet);
        NimLog.logLine(StringDecoder.decode("********** GetNosTokenRequest end ******************"));
        return writer;
    }

    public String getToken() {
        return token;
    }
}
