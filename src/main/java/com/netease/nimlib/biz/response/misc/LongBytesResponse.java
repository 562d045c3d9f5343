/*
 * Copies the reader buffer's full backing array, then reads one long from the reader for getValue.
 */
package com.netease.nimlib.biz.response.misc;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.Arrays;

@ProtocolInfo(cid = 6, serEntries = "23")
public class LongBytesResponse extends BizPacket {

    private long value;

    private byte[] data;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {

        byte[] raw = reader.getBuffer().array();
        // The copy is a separate array, so later changes to the buffer do not reach data.
        data = Arrays.copyOf(raw, raw.length);

        value = reader.readLong();

        return null;
    }

    public long getValue() {
        return value;
    }
}
