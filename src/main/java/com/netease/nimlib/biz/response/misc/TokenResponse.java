/*
 * Copies the reader buffer's backing array, then decodes one PushPacket and reads a string from
 * key 1, a token string from key 2 and a long from key 4.
 */
package com.netease.nimlib.biz.response.misc;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.Arrays;

@ProtocolInfo(cid = 6, serEntries = "18")
public class TokenResponse extends BizPacket {

    private String key;

    private long expireTime;

    private String token;

    private byte[] data;


    @Override
    public PacketReader parse(PacketReader reader) throws Exception {

        byte[] raw = reader.getBuffer().array();
        data = Arrays.copyOf(raw, raw.length);

        // Keys are read by number, so key 3 is skipped and key 0 is never consulted.
        PushPacket packet = PacketDecoder.decode(reader);

        key = packet.getString(1);
        token = packet.getString(2);
        expireTime = packet.getLong(4);

        return null;
    }

    public String getToken() {
        return token;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public byte[] getData() {
        return data;
    }
}
