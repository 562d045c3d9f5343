/*
 * Copies the reader buffer's backing array, then decodes one PushPacket and keeps only its string
 * at key 1.
 */
package com.netease.nimlib.biz.response.misc;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.Arrays;

/**
 * 字符串bytes数据响应
 */
@ProtocolInfo(cid = 6, serEntries = "22")
public class StringBytesResponse extends BizPacket {

    private byte[] data;

    private String text;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        // 内容
        byte[] raw = reader.getBuffer().array();
        // Copying first keeps data a separate array from the buffer that the decoder reads next.
        data = Arrays.copyOf(raw, raw.length);

        // 数据包
        PushPacket packet = PacketDecoder.decode(reader);
        // Only key 1 is kept, and the rest of the decoded packet is dropped once parse returns.
        text = packet.getString(1);

        return null;
    }

    public String getText() {
        return text;
    }

    public byte[] getData() {
        return data;
    }
}
