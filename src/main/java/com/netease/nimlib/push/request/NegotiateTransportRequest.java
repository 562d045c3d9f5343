/*
 * Builds the transport negotiation request, type 1 command 5, from a parameter property packet and
 * a public key, both given to the constructor. buildPacket writes the properties first and then
 * the key bytes. It logs the properties through FcmTokenListener.logPacket, together with the
 * begin and end banners.
 */
package com.netease.nimlib.push.request;

import app.dispatch.FcmTokenListener;

import strings.StringDecoder;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.codec.PacketWriter;
import com.netease.nimlib.push.packet.property.PushPacket;

/**
 * 传输协商请求包
 */
public class NegotiateTransportRequest extends BaseRequest {

    // 客户端申请数据传输时的参数包
    private PushPacket packet;

    /**
     * The array reference is kept as passed and is shared with the caller.
     */
    private byte[] publicKey;

    public NegotiateTransportRequest(PushPacket packet, byte[] publicKey) {
        this.packet = packet;
        this.publicKey = publicKey;
    }

    @Override
    public PacketWriter buildPacket() {
        // This local writer shadows the field of the same name, so the property packet is reached
        // through this.packet below.
        PacketWriter packet = new PacketWriter();

        // The byte order is properties first, then the key bytes.
        packet.putProperties(this.packet);
        packet.putBytes(publicKey);

        NimLog.info(StringDecoder.decode("********** NegotiateTransportRequest begin ******************"));

        FcmTokenListener.logPacket(getType(), getCommand(), StringDecoder.decode("opertypr"), this.packet, "********** NegotiateTransportRequest end ******************");

        return packet;
    }

    @Override
    public byte getType() {
        return 1;
    }

    @Override
    public byte getCommand() {
        return 5;
    }

}
