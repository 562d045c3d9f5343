/*
 * Reads the body as one string for getText; text is null until parse runs, and nothing after the
 * string is read.
 */
package com.netease.nimlib.biz.event.response;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 字符串数据响应
 */
@ProtocolInfo(cid = 12, serEntries = "102")
public class StringDataResponse extends BizPacket {

    private String text;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {

        text = reader.readString();

        return null;
    }

    public String getText() {
        return text;
    }
}
