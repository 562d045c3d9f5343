package com.netease.nimlib.push.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * Tells the server that this client logs out; it has no body.
 */
public class LogoutRequest extends BaseRequest {

    @Override
    public PacketWriter buildPacket() {
        return new PacketWriter();
    }

    @Override
    public byte getType() {
        // The login service.
        return 2;
    }

    @Override
    public byte getCommand() {
        return 3;
    }
}
