/*
 * Wraps one string under tag 1 of a tagged field packet, sent as type 7 and command 20. The text
 * field is package-private, so classes in the same package can change it before buildPacket.
 */
package com.netease.nimlib.biz.request.msg;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class SingleStringRequest extends BaseRequest {
    String text;

    public SingleStringRequest(String text) {
        this.text = text;
    }

    @Override
    public byte getType() {
        return (byte) 7;
    }

    @Override
    public byte getCommand() {
        return (byte) 20;
    }

    @Override
    public PacketWriter buildPacket() {
        PushPacket pushPacket = new PushPacket();
        pushPacket.putString(1, this.text);
        return new PacketWriter().putPushPacket(pushPacket);
    }
}
