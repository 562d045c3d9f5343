/*
 * Builds a subscription by event type under type 14, where the tag list selects the command.
 * Non-null tags give command 6, with the list written after the packet. Null tags give command 7
 * with only the packet.
 */
package com.netease.nimlib.biz.event;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;

import java.util.List;

/**
 * 按类型，订阅/取消订阅事件状态请求
 */
public class EventSubscribeTagsRequest extends BaseRequest {
    private final EventSubscribeRequest subscribeRequest;
    private List<String> tags;

    public EventSubscribeTagsRequest(EventSubscribeRequest subscribeRequest, List<String> tags) {
        this.subscribeRequest = subscribeRequest;
        this.tags = tags;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        PushPacket packet7 = new PushPacket();
        packet7.put(1, subscribeRequest.getEventType());
        writer.put(packet7);
        // A null list writes nothing after the packet, while an empty non-null list still goes
        // through putList and keeps command 6.
        if (tags != null) {
            PacketDecoder.putList(writer, tags);
        }
        return writer;
    }

    @Override
    public byte getType() {
        return 14;
    }

    @Override
    public byte getCommand() {
        // Uses the same null test as buildPacket, so the command and the body always agree.
        return tags == null ? (byte) 7 : (byte) 6;
    }
}
