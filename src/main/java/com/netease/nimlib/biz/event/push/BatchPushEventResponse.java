/*
 * Decodes a counted batch of pushed events from the reader into PushEvent objects and logs the
 * decoded packets with the response header. parse reads an int count, then that many PushPackets
 * through PacketDecoder. It keeps the raw packets only for logging and wraps each one in a
 * PushEvent for storage. getEvents later copies the stored events into an Event list for callers.
 */
package com.netease.nimlib.biz.event.push;

import app.media.CrashShieldReporter;
import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.event.PushEvent;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.sdk.event.model.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量订阅事件推送
 */
@ProtocolInfo(cid = 14, serEntries = "9")
public class BatchPushEventResponse extends BizPacket {

    /**
     * Stays null when the body is empty or the count is zero or negative, and getEvents then
     * reports null rather than an empty list.
     */
    private List<PushEvent> events;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        ArrayList<PushPacket> subPackets = new ArrayList<>();
        // An empty body skips reading entirely, leaving events null.
        if (reader.available() > 0) {
            int size = reader.readInt();
            if (size > 0) {
                events = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    PushPacket packet = PacketDecoder.decode(reader);
                    subPackets.add(packet);
                    events.add(new PushEvent(packet));
                }
            }
        }

        // Logging runs only when a header packet is attached, and the decoded events are kept
        // either way.
        Packet packet = getPacket();
        if (packet != null) {
            NimLog.log(CrashShieldReporter.readByte("********** BatchPushEventResponse begin ******************", packet), packet.getSer(), CommonUtils.decode("de = co") + (int) getResponseCode());
            NimLog.logValue(packet.getCid(), packet.getSer(), CommonUtils.decode("entsev"), subPackets);
            NimLog.logText(CommonUtils.decode("********** BatchPushEventResponse end ******************"));
        }

        return null;
    }

    public ArrayList<Event> getEvents() {
        if (events == null) {
            return null;
        }

        // Copies into a new list typed as Event and keeps the wire order, so two stored events
        // give a new list of size two.
        ArrayList<Event> list = new ArrayList<>(events.size());
        for (PushEvent event : events) {
            list.add(event);
        }
        return list;
    }

}
