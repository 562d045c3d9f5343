/*
 * Decodes the sync data reply for service 2 command 7. It reads a sync type byte, then a count,
 * then that many property packets, each mapped to a sync tag through SyncTag.fromProperties.
 * Unlike the login reply, a count of zero gives an empty list here, not null.
 */
package com.netease.nimlib.push.response;

import com.netease.nimlib.biz.BizListener;
import com.netease.nimlib.biz.SyncTag;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.response.ResponseMapping;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;

/**
 * 同步数据回应包
 */
@ResponseMapping(service = 2, commands = "7")
public class SyncDataResponse extends BizPacket {

    // 同步类型
    private byte syncType;
    // 同步标签
    private ArrayList<BizListener> tags;

    @Override
    public PacketReader parse(PacketReader frame) throws Exception {
        syncType = frame.readByte();
        int size = frame.readSize();
        // The list is replaced on each parse and sized from the count read just before it; with a
        // count of 2, two tags are read in wire order.
        tags = new ArrayList<>(size);
        for (int i = 0; i < size; ++i) {
            tags.add(SyncTag.fromProperties(PacketDecoder.readProperties(frame)));
        }
        return null;
    }

    public byte getSyncType() {
        return syncType;
    }

    public ArrayList<BizListener> getTags() {
        return tags;
    }
}
