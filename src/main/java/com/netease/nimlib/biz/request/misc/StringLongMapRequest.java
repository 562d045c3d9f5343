/*
 * Writes a string-to-long map as a count followed by its entries, under type 5 and command 2. Each
 * key is written as an id string and each value as a long. Entries go out in the map's own
 * iteration order.
 */
package com.netease.nimlib.biz.request.misc;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import java.util.Map;

public class StringLongMapRequest extends BaseRequest {
    private Map<String, Long> values;

    public StringLongMapRequest(Map<String, Long> values) {
        this.values = values;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter pw = new PacketWriter();
        pw.putSize(this.values.size());
        for (Map.Entry<String, Long> entry : this.values.entrySet()) {
            pw.putIdString((String) entry.getKey());
            // A null map value throws a NullPointerException when it is unboxed here.
            pw.putLong(((Long) entry.getValue()).longValue());
        }
        return pw;
    }

    @Override
    public byte getType() {
        return (byte) 5;
    }

    @Override
    public byte getCommand() {
        return (byte) 2;
    }
}
