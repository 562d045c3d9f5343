/*
 * Keeps the reader buffer's entire backing array as the response data, without parsing or copying
 * it; getData returns that same array.
 */
package com.netease.nimlib.biz.response.misc;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * bytes型响应
 */
@ProtocolInfo(cid = 6, serEntries = "30")
public class BytesResponse extends BizPacket {

    private byte[] data;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        data = reader.getBuffer().array();
        return null;
    }

    public byte[] getData() {
        return data;
    }
}
