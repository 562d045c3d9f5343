/*
 * Reads a fixed sequence from the body: a string, a byte flag, a second string, then a PushPacket.
 * The fields must be read in exactly this order because each read advances the same reader.
 */
package com.netease.nimlib.biz.event.response;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

@ProtocolInfo(cid = 12, serEntries = "101")
public class SecureDataResponse extends BizPacket {

    private String text;

    private byte flag;

    private String token;

    private PushPacket body;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {

        text = reader.readString();

        flag = reader.readByte();

        // Read even though only text, flag and body are exposed, because the PushPacket follows it
        // in the stream.
        token = reader.readString();

        body = PacketDecoder.decode(reader);
        return null;
    }

    public PushPacket getBody() {
        return body;
    }

    public String getText() {
        return text;
    }

    public byte getFlag() {
        return flag;
    }
}
