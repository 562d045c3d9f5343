/*
 * Builds a tag query for a chat room (type 0x0d, command 0x1f). It packs tag, timestamp and count
 * into a keyed PushPacket under keys 1, 2 and 3, and that packet is the only body item.
 */
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class ChatRoomTagQueryRequest extends BaseRequest {
    private String tag;
    private long timestamp;
    private int count;

    public ChatRoomTagQueryRequest(String tag, long timestamp, int count) {
        this.tag = tag;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public PacketWriter buildPacket() {
        // The keys are set without checks, so whatever values were passed are sent, including a
        // zero timestamp or count.
        PushPacket pushPacket = new PushPacket();

        pushPacket.put(1, tag);
        pushPacket.put(2, timestamp);
        pushPacket.put(3, count);

        PacketWriter packetWriter = new PacketWriter();
        packetWriter.put(pushPacket);
        return packetWriter;
    }

    @Override
    public byte getType() {
        return 0x0d;
    }

    @Override
    public byte getCommand() {
        return 0x1f;
    }
}
