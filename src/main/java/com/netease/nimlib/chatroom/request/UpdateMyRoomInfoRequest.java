/*
 * Builds a chat-room request of type 0x0d, command 0x1e. It packs a key, a version, a notify flag
 * and two optional strings into a keyed packet, which is written as the only body item.
 */
package com.netease.nimlib.chatroom.request;

import android.text.TextUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.push.packet.model.PushPacket;

public class UpdateMyRoomInfoRequest extends BaseRequest {
    private String key;
    private long version;
    private boolean needNotify;
    private String notifyExt;
    private String extension;

    public UpdateMyRoomInfoRequest(String key, long version, boolean needNotify, String notifyExt, String extension) {
        this.key = key;
        this.version = version;
        this.needNotify = needNotify;
        this.notifyExt = notifyExt;
        this.extension = extension;
    }

    @Override
    public PacketWriter buildPacket() {
        PushPacket pushPacket = new PushPacket();
        pushPacket.put(1, key);
        pushPacket.put(2, version);
        // Keys 1 to 3 are always present, and the boolean is sent as the integer 1 or 0.
        pushPacket.put(3, needNotify ? 1 : 0);
        // A null or empty notifyExt or extension is omitted, so a call with both empty sends only
        // keys 1, 2 and 3.
        if (!TextUtils.isEmpty(notifyExt)) {
            pushPacket.put(4, notifyExt);
        }
        if (!TextUtils.isEmpty(extension)) {
            pushPacket.put(5, extension);
        }
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.put(pushPacket);
        return packetWriter;
    }

    @Override
    public byte getType() {
        return 0x0d;
    }

    @Override
    public byte getCommand() {
        return 0x1e;
    }
}
