/*
 * Reads a list of strings from the body through PacketDecoder and exposes it as the items.
 */
package com.netease.nimlib.biz.e.status;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.List;

@ProtocolInfo(cid = 0x02, serEntries = "8")
public class StringListResponse extends BizPacket {
    private List<String> items;

    public List<String> getItems() {
        return items;
    }

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        // The decoded list is stored as returned, and the items stay null until parse runs.
        items = PacketDecoder.readStringList(reader);
        return null;
    }
}
