/*
 * Decodes the whole body of a cid 12, ser 103 response as a single PushPacket held for getBody,
 * and reads nothing else.
 */
package com.netease.nimlib.biz.event.response;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 数据包响应
 */
@ProtocolInfo(cid = 12, serEntries = "103")
public class PacketDataResponse extends BizPacket {

    /**
     * Null until parse runs.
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
