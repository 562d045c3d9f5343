/*
 * Reports an event under type 14 command 1. The constructor wraps the SDK Event in a PushEvent,
 * and buildPacket stamps an id on it and writes fields 1 to 7 into one property packet. The same
 * PushEvent, carrying its latest id, is returned by getEventInfo.
 */
package com.netease.nimlib.biz.event;

import android.text.TextUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.event.PushEvent;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.util.TextUtil;

/**
 * 上报事件请求
 */
public class EventReportRequest extends BaseRequest {

    private PushEvent eventInfo;

    public EventReportRequest(Event info) {
        this.eventInfo = new PushEvent(info);
    }

    @Override
    public byte getType() {
        return 14;
    }

    @Override
    public byte getCommand() {
        return 1;
    }

    @Override
    public PacketWriter buildPacket() {
        // Assigns an id from TextUtil.generateId on every build, replacing any earlier one, so
        // getEventInfo reflects the most recent build.
        this.eventInfo.setEventId(TextUtil.generateId());
        PacketWriter writer = new PacketWriter();
        PushPacket packet7 = new PushPacket();
        packet7.put(1, eventInfo.getEventType());
        packet7.put(2, eventInfo.getEventValue());
        packet7.put(3, eventInfo.getEventId());
        // Field 4 is left out when the config is null or empty.
        if (!TextUtils.isEmpty(eventInfo.getConfig())) {
            packet7.put(4, eventInfo.getConfig());
        }
        packet7.put(5, eventInfo.getExpiry());
        // The encoding here differs from field 7: online-only broadcast is 1 and otherwise 2, not
        // 0.
        packet7.put(6, eventInfo.isBroadcastOnlineOnly() ? 1 : 2);
        packet7.put(7, eventInfo.isSyncSelfEnable() ? 1 : 0);
        writer.put(packet7);
        return writer;
    }

    public PushEvent getEventInfo() {
        return eventInfo;
    }
}
