/*
 * Handles cid 6, ser 15 as a response with no payload: parse reads nothing and returns null.
 */
package com.netease.nimlib.biz.response.misc;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 空响应
 */
@ProtocolInfo(cid = 6, serEntries = "15")
public class EmptyResponse extends BizPacket {

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        return null;
    }
}
