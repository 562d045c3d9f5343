/*
 * Decodes a count-prefixed list of PushPackets read directly with reader.readInto, and converts
 * each one into a SessionKey for getItems. The raw packets go into a local list that is used only
 * for logging, which happens when a header packet is attached.
 */
package com.netease.nimlib.biz.event.routing;

import app.media.CrashShieldReporter;
import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.session.model2.SessionKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 透传数据的回调
 */
@ProtocolInfo(cid = 7, serEntries = "29")
public class SessionBatchRouteResponse extends BizPacket {
    /**
     * Package-private and sized to the count read from the body; the entries keep wire order.
     */
    List<SessionKey> items;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {

        int cnt = reader.readInt();
        this.items = new ArrayList<>(cnt);

        List<PushPacket> packets = new ArrayList<>();
        for (int i = 0; i < cnt; i++) {
            // Each packet is filled in place by readInto rather than through PacketDecoder, then
            // converted with SessionKey.fromPacket. For example, a count of 3 consumes three
            // packets and yields three keys.
            PushPacket packet = new PushPacket();
            reader.readInto(packet);

            packets.add(packet);
            this.items.add(SessionKey.fromPacket(packet));
        }

        Packet packet = getPacket();
        if (packet != null) {
            NimLog.log(CrashShieldReporter.readByte("********** AckSessionBatchRoutePassThroughResponse begin ******************", packet), packet.getSer(), CommonUtils.decode("de = co") + (int) getResponseCode());
            NimLog.logValue(packet.getCid(), packet.getSer(), CommonUtils.decode("opertyListpr"), packets);
            NimLog.logText(CommonUtils.decode("********** AckSessionBatchRoutePassThroughResponse end ******************"));
        }
        return null;
    }

    public List<SessionKey> getItems() {
        return items;
    }
}
