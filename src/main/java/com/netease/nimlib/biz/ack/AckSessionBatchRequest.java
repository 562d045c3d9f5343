/*
 * Builds a batched request from a list of session keys. The constructor converts each SessionKey
 * into a PushPacket once. buildPacket then writes a count followed by those packets, and logs them
 * under type 7 command 29.
 */
package com.netease.nimlib.biz.ack;

import bUE.StringDecoder;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.session.model2.SessionKey;
import com.netease.nimlib.util.CollectionUtils;

import java.util.List;

/**
 * 批量已读回执
 */
public class AckSessionBatchRequest extends SessionRouteRequest {

    /**
     * Encoded session keys, produced once in the constructor so that buildPacket only serializes
     * them.
     */
    private List<PushPacket> sessions;

    public AckSessionBatchRequest(long session3, Object session, List<SessionKey> ssionTimetagList) {
        super(session3, session);
        // 编码sessionkey
        sessions = CollectionUtils.mapToList(ssionTimetagList, sessionKey -> sessionKey.toPacket());
    }

    @Override
    public byte getType() {
        return 7;
    }

    @Override
    public byte getCommand() {
        return 29;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        // When CollectionUtils.isEmpty reports no sessions, the writer is returned with nothing in
        // it, not even a zero count, and nothing is logged.
        if (CollectionUtils.isEmpty(sessions)) {
            return writer;
        }
        // The count comes before the entries: for example, three keys give a size of 3 followed by
        // three packets in list order.
        writer.putSize(sessions.size());
        for (PushPacket session : sessions) {
            writer.put(session);
        }
        NimLog.logLine(StringDecoder.decode("********** AckSessionBatchRoutePassThroughRequest begin ******************"));
        NimLog.logProperties(getType(), getCommand(), StringDecoder.decode("ssionAckTagListse"), sessions);
        NimLog.logLine(StringDecoder.decode("********** AckSessionBatchRoutePassThroughRequest end ******************"));
        return writer;
    }
}
