/*
 * Converts outgoing messages into ByteBuffers by pairing a packet header with a body and passing
 * both to PacketHandler.encode. Only BaseRequest and ChunkedPacket are accepted; any other message
 * type raises CodecException naming its class.
 */
package com.netease.nimlib.push.net.codec;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.ipc.parcel.ChunkedPacket;
import com.netease.nimlib.net.connect.codec.CodecException;
import com.netease.nimlib.net.connect.codec.MessageEncoder;
import com.netease.nimlib.push.net.PacketHandler;

import java.nio.ByteBuffer;

public class PacketEncoder extends MessageEncoder<Object> {
    PacketHandler handler;

    public PacketEncoder(PacketHandler handler) {
        // Object.class lets the base encoder hand over any message, so the type check happens in
        // encode instead.
        super(Object.class);
        this.handler = handler;
    }

    @Override
    public ByteBuffer encode(Object message) throws Exception {
        if (message instanceof BaseRequest) {
            BaseRequest request = ((BaseRequest) message);
            // The request body is serialized by buildPacket() here, at encode time.
            return handler.encode(new BaseRequest.PacketBuffer(request.getPacket(), request.buildPacket().getBuffer())).getBuffer();
        } else if (message instanceof ChunkedPacket) {
            ChunkedPacket packet = (ChunkedPacket) message;
            // A ChunkedPacket already holds its body, so no build step runs before encoding.
            return handler.encode(new BaseRequest.PacketBuffer(packet.toPacket(), packet.getBody())).getBuffer();
        } else {
            throw new CodecException("support request type: un".substring(24 - 2 % 24, 24).concat("support request type: un".substring(0, 24 - 2 % 24)) + message.getClass().getName());
        }
    }
}
