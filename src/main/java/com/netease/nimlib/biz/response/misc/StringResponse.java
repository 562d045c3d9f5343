/*
 * Reads the body of a cid 6, ser 14 response as a single string for getText; text stays null until
 * parse runs.
 */
package com.netease.nimlib.biz.response.misc;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 字符串响应
 */
@ProtocolInfo(cid = 6, serEntries = "14")
public class StringResponse extends BizPacket {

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
