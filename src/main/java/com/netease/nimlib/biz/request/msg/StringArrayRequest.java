/*
 * Sends an array of strings under type 7 and command 22. The count comes first, then each string
 * wrapped in its own tagged packet under tag 1.
 */
package com.netease.nimlib.biz.request.msg;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class StringArrayRequest extends BaseRequest {
    String[] items;

    public StringArrayRequest(String[] items) {
        this.items = items;
    }

    @Override
    public byte getType() {
        return (byte) 7;
    }

    @Override
    public byte getCommand() {
        return (byte) 22;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter pw = new PacketWriter();
        // A null array throws here; an empty one writes count 0 and nothing after it.
        pw.putSize(this.items.length);
        for (String item : this.items) {
            PushPacket pushPacket = new PushPacket();
            pushPacket.putString(1, item);
            pw.putPushPacket(pushPacket);
        }
        return pw;
    }
}
