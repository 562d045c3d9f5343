/*
 * Acknowledges embedded packets. A reply needs a nonzero timestamp, an inner packet registered in
 * this side's ResponseRegistry, and must pass isDispatchable. An AckRequest carrying the timestamp
 * and inner packet is then sent through PushManager on the push side or PacketSender on the UI
 * side.
 */
package com.netease.nimlib.push.protocol.handler;

import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.dispatch.BizHandler;
import com.netease.nimlib.biz.dispatch.ResponseRegistry;
import com.netease.nimlib.biz.request.sync.AckRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.task.SendPriority;
import com.netease.nimlib.push.PushManager;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.response.EmbeddedPacketResponse;

public class MessageDispatchHandler extends BizHandler {
    private final boolean fromPush;

    public MessageDispatchHandler(boolean fromPush) {
        this.fromPush = fromPush;
    }

    @Override
    public void handle(BizPacket bizPacket) {
        EmbeddedPacketResponse embedResponse = (EmbeddedPacketResponse) bizPacket;
        Packet packet = embedResponse.getPacket();
        long timestamp = embedResponse.getTimestamp();
        // A zero timestamp means no acknowledgement at all; negative values pass here but are
        // rejected by isDispatchable.
        if (timestamp != 0) {
            if (!ResponseRegistry.getInstance(fromPush).isRegistered(packet)) {
                return;
            }
            if (isDispatchable(packet, timestamp)) {
                AckRequest ackRequest = new AckRequest();
                ackRequest.setTimestamp(timestamp);
                ackRequest.setPayload(embedResponse.getPacket());
                if (fromPush) {
                    PushManager.getInstance().sendRequest(ackRequest);
                } else {
                    long ackTs = embedResponse.getTimestamp();
                    if (ackTs > 0) {
                        ackRequest.setTimestamp(ackTs);
                    }
                    PacketSender.getInstance().send(ackRequest, SendPriority.NORMAL);
                }
            }
        }
    }

    /**
     * Returns false for any non-positive sync time, so only positive timestamps are ever
     * acknowledged.
     */
    private boolean isDispatchable(Packet packet, long syncTime) {
        if (syncTime <= 0) {
            return false;
        }
        // packets with cid 7 and ser 101 are not acknowledged
        return packet.getCid() != 7 || packet.getSer() != 101;
    }
}
