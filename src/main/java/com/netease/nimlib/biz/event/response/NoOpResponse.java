/*
 * Accepts the three listed sers under cid 12 without reading any body bytes; parse returns null
 * and the response keeps no state.
 */
package com.netease.nimlib.biz.event.response;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 不关注响应数据的响应
 */
@ProtocolInfo(cid = 12, serEntries = {"1", "2", "3"})
public class NoOpResponse extends BizPacket {
    @Override
    public PacketReader parse(PacketReader packet) throws Exception {
        return null;
    }
}
