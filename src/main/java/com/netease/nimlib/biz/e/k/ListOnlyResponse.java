/*
 * Builds a reply whose only content is a counted list of push packets. It is tagged with cid 0x07
 * and serEntries "6#2", and no other fields are read before or after the list.
 */
package com.netease.nimlib.biz.e.k;

import app.flags.ActivityChecks;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

/**
 * ****************************** 只含有payload列表的消息回复 ******************************
 */
@ProtocolInfo(cid = 0x07, serEntries = "6#2")
public class ListOnlyResponse extends BizPacket {

    private List<PushPacket> payloads;

    public List<PushPacket> getPayloads() {
        return payloads;
    }

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        // With a count of zero the loop never runs and getPayloads returns an empty list.
        int size = reader.readCount();
        // readPacketInto adds into this list directly, so the list must exist before the loop
        // starts.
        payloads = new ArrayList<PushPacket>(size);
        // each step reads one packet into the list and advances the index
        for (int i = 0; i < size; i = ActivityChecks.readPacketInto(reader, payloads, i, 1)) {
        }
        return null;
    }
}
