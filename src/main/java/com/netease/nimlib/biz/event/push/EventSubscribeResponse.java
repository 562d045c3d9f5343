/*
 * Decodes a subscription result list for the two sers in the annotation: an int count followed by
 * that many PushPackets, each wrapped in a SubscribeResult.
 */
package com.netease.nimlib.biz.event.push;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.event.SubscribeResult;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.sdk.event.model.EventSubscribeResult;

import java.util.ArrayList;

/**
 * 事件订阅响应
 */
@ProtocolInfo(cid = 14, serEntries = {"6", "7"})
public class EventSubscribeResponse extends BizPacket {

    // Null rather than empty when the body has no bytes or the count is not positive, so callers
    // of getResults must check for null.
    private ArrayList<EventSubscribeResult> results;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {

        // An empty body skips the count read and the loop altogether.
        if (reader.available() > 0) {
            int size = reader.readInt();
            if (size > 0) {
                results = new ArrayList<>(size);

                for (int i = 0; i < size; i++) {
                    PushPacket packet = PacketDecoder.decode(reader);
                    SubscribeResult result = new SubscribeResult(packet);
                    results.add(result);
                }
            }
        }
        return null;
    }


    public ArrayList<EventSubscribeResult> getResults() {
        return results;
    }
}
