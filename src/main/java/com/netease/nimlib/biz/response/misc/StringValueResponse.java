/*
 * Decodes one PushPacket and keeps only the string stored under key 0; the packet's other keys are
 * discarded once parse returns.
 */
package com.netease.nimlib.biz.response.misc;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 字符串值响应
 */
@ProtocolInfo(cid = 6, serEntries = "24")
public class StringValueResponse extends BizPacket {

    private String value;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        PushPacket packet = PacketDecoder.decode(reader);

        value = packet.getString(0);
        return null;
    }

    public String getValue() {
        return value;
    }
}
