/*
 * Builds a chat-room request of type 0x0d, command 0x14. Its body is name, value and flag, written
 * in constructor order, plus a fourth string, extra, only when extra is not empty.
 */
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.util.TextUtil;

public class ChatRoomAuthRequest extends BaseRequest {
    private final String name;
    private final String value;
    private final boolean flag;
    private final String extra;

    public ChatRoomAuthRequest(String name, String value, boolean flag, String extra) {
        this.name = name;
        this.value = value;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        writer.put(name);
        writer.put(value);
        writer.put(flag);

        // When extra fails the non-empty check it is left out entirely, so the body ends right
        // after the boolean flag.
        if (TextUtil.isNotEmpty(extra)) {
            writer.put(extra);
        }

        return writer;
    }

    @Override
    public byte getType() {
        return 0x0d;
    }

    @Override
    public byte getCommand() {
        return 0x14;
    }
}
