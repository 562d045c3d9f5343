/*
 * Decodes the entire body of a cid 6, ser 17 response as one PushPacket, which getBody returns
 * unchanged.
 */
package com.netease.nimlib.biz.response.misc;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 数据包响应
 */
@ProtocolInfo(cid = 6, serEntries = "17")
public class PacketHolderResponse extends BizPacket {

    /**
     * Null until parse has run.
     */
    private PushPacket body;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {

        body = PacketDecoder.decode(reader);

        return null;
    }

    public PushPacket getBody() {
        return body;
    }
}
