/*
 * Converts (string, long) pairs into PushPackets at construction, putting the string under key 0
 * and the long under key 1. buildPacket sends them as a counted sequence under type 8, command 29.
 * The body has the same layout as BatchPairRequest; only the command byte differs.
 */
package com.netease.nimlib.biz.team.request;

import android.util.Pair;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.data.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import java.util.ArrayList;
import java.util.List;

public class BatchPairUploadRequest extends BaseRequest {
    private List<PushPacket> packets;

    /**
     * The list is read once here. Adding to it afterwards does not change what is sent, and a null
     * list leaves packets null.
     */
    public BatchPairUploadRequest(List<Pair<String, Long>> list) {
        if (list == null) {
            return;
        }
        this.packets = new ArrayList(list.size());
        for (Pair<String, Long> pair : list) {
            PushPacket pushPacket = new PushPacket();
            pushPacket.putString(0, pair.first);
            // A pair whose second value is null fails during unboxing with NullPointerException.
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
        return (byte) 29;
    }

    @Override // com.netease.nimlib.biz.request.BaseRequest
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        List<PushPacket> list = this.packets;
        // The count is written only when packets exists. An empty list yields just a count of 0,
        // and a null list yields an empty writer.
        if (list != null) {
            packetWriter.writeCount(list.size());
            for (PushPacket pushPacket : this.packets) {
                packetWriter.writePacket(pushPacket);
            }
        }
        return packetWriter;
    }
}
