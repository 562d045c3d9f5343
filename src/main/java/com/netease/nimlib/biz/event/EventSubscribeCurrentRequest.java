/*
 * Builds an event subscription under type 14, where withCurrentValue selects command 3 when true
 * and 4 otherwise. The body is one property packet holding the event type, plus expiry and the
 * sync flag only in the true case. The tag list follows the packet.
 */
package com.netease.nimlib.biz.event;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;

import java.util.List;

/**
 * 按类型、标签，订阅/取消订阅事件时，同时是否需要同步当前事件请求，check & uncheck 区分
 */
public class EventSubscribeCurrentRequest extends BaseRequest {
    private final EventSubscribeRequest subscribeRequest;
    private final boolean withCurrentValue;
    private final List<String> tags;

    public EventSubscribeCurrentRequest(EventSubscribeRequest subscribeRequest, List<String> tags, boolean withCurrentValue) {
        this.subscribeRequest = subscribeRequest;
        this.tags = tags;
        this.withCurrentValue = withCurrentValue;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        PushPacket packet7 = new PushPacket();
        packet7.put(1, subscribeRequest.getEventType());
        // Without the current-value option only field 1 is sent, and expiry and the sync flag are
        // omitted rather than zeroed.
        if (withCurrentValue) {
            packet7.put(2, subscribeRequest.getExpiry());
            packet7.put(3, subscribeRequest.isSyncCurrentValue() ? 1 : 0);
        }
        writer.put(packet7);
        // Tags always follow the packet and are written with PacketDecoder.putList.
        PacketDecoder.putList(writer, tags);
        return writer;
    }

    @Override
    public byte getType() {
        return 14;
    }

    @Override
    public byte getCommand() {
        // Keep this in step with buildPacket, because the same flag picks both the command and
        // whether fields 2 and 3 exist.
        return withCurrentValue ? (byte) 3 : (byte) 4;
    }
}
