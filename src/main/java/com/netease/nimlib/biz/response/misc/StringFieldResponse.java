/*
 * Reads one string from the body into a package-private field that getText also returns, and reads
 * nothing else.
 */
package com.netease.nimlib.biz.response.misc;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 包裹的字符串
 */
@ProtocolInfo(cid = 6, serEntries = "5")
public class StringFieldResponse extends BizPacket {
    String text;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        text = reader.readString();
        return null;
    }

    public String getText() {
        return text;
    }

}
