/*
 * Turns a list of (string, long) pairs into keyed PushPackets when constructed. buildPacket then
 * writes a count followed by one packet per pair, in list order, as a type 8, command 28 request.
 */
package com.netease.nimlib.biz.team.request;

import android.util.Pair;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.data.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import java.util.ArrayList;
import java.util.List;

public class BatchPairRequest extends BaseRequest {
    private List<PushPacket> packets;

    /**
     * A null list returns early and leaves packets null. buildPacket treats that as an empty body
     * and writes no count at all.
     */
    public BatchPairRequest(List<Pair<String, Long>> list) {
        if (list == null) {
            return;
        }
        this.packets = new ArrayList(list.size());
        for (Pair<String, Long> pair : list) {
            PushPacket pushPacket = new PushPacket();
            pushPacket.putString(0, pair.first);
            // pair.second is unboxed, so a pair holding a null long throws NullPointerException
            // and the request is never built.
            pushPacket.putLong(1, pair.second.longValue());
            this.packets.add(pushPacket);
        }
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getType() {
        return (byte) 8;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public byte getCommand() {
        return (byte) 28;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        List<PushPacket> list = this.packets;
        // An empty list still writes a count of 0, while a null list writes nothing. For two
        // pairs, the body is count 2 followed by the two packets.
        if (list != null) {
            packetWriter.writeCount(list.size());
            for (PushPacket pushPacket : this.packets) {
                packetWriter.writePacket(pushPacket);
            }
        }
        return packetWriter;
    }
}
