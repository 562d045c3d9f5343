/*
 * Builds the request that carries an account id and a token under type 7 and command 21;
 * BaseRequest.getPacket builds its Packet from these two numbers.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.push.packet.property.PushPacket;

public class AccountInfoRequest extends BaseRequest {
    private String accountId;
    private String token;

    public AccountInfoRequest(String accountId, String token) {
        this.accountId = accountId;
        this.token = token;
    }

    @Override
    public PacketWriter buildPacket() {
        PushPacket pushPacket = new PushPacket();
        // Keys 1 and 3 tag the two fields inside the packet body.
        pushPacket.put(1, this.accountId);
        pushPacket.put(3, this.token);
        return new PacketWriter().write(pushPacket);
    }

    @Override
    public byte getType() {
        return 7;
    }

    @Override
    public byte getCommand() {
        return 21;
    }
}
