/*
 * Serializes a list of string/long pairs as a count, then each pair in list order. The string is
 * written as an id string and the long as a long. The type byte is fixed at 5 and the command byte
 * at 3.
 */
package com.netease.nimlib.biz.request.misc;

import android.util.Pair;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import java.util.List;

public class PairListRequest extends BaseRequest {
    private List<Pair<String, Long>> pairs;

    public PairListRequest(List<Pair<String, Long>> pairs) {
        this.pairs = pairs;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter pw = new PacketWriter();
        pw.putSize(this.pairs.size());
        for (Pair<String, Long> pair : this.pairs) {
            pw.putIdString((String) pair.first);
            // A pair whose second value is null throws a NullPointerException when it is unboxed
            // here.
            pw.putLong(((Long) pair.second).longValue());
        }
        return pw;
    }

    @Override
    public byte getType() {
        return (byte) 5;
    }

    @Override
    public byte getCommand() {
        return (byte) 3;
    }
}
