/*
 * Serializes the handshake request, type 1 command 1, as the client version followed by a public
 * key byte array. Both values come only through the constructor. buildPacket writes them and logs
 * the version between begin and end banner lines, and the key bytes themselves are not logged.
 */
package com.netease.nimlib.push.request;

import strings.StringDecoder;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.codec.PacketWriter;

/**
 * 握手请求包
 */
public class HandshakeRequest extends BaseRequest {

    // 客户端版本号
    private int version;
    /**
     * The array reference is stored as passed, so changes the caller makes to it before
     * buildPacket runs show up in the packet.
     */
    private byte[] publicKey;

    public HandshakeRequest(int version, byte[] publicKey) {
        this.version = version;
        this.publicKey = publicKey;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter packet = new PacketWriter();
        packet.putInt(version);
        // The version is written first and the key second.
        packet.putBytes(publicKey);

        NimLog.info(StringDecoder.decode("********** HandshakeRequest begin ******************"));
        NimLog.log(getType(), getCommand(), StringDecoder.decode("rsion = ve") + version);

        NimLog.info(StringDecoder.decode("********** HandshakeRequest end ******************"));
        return packet;
    }

    @Override
    public byte getType() {
        return 1;
    }

    @Override
    public byte getCommand() {
        return 1;
    }
}
