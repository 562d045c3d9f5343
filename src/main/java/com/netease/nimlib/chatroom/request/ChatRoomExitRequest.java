// Stand-in for com.netease.nimlib.chatroom.request.ChatRoomExitRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// It sits beside the project's room requests, as it extends their BaseRequest.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * Leaves a chat room: a type 0x0d room request with an empty body (the room is the link it goes
 * out on).
 */
public class ChatRoomExitRequest extends BaseRequest {

    public ChatRoomExitRequest() {
    }

    @Override
    public PacketWriter buildPacket() {
        return new PacketWriter();
    }

    @Override
    public byte getType() {
        return 0x0d;
    }

    @Override
    public byte getCommand() {
        // Next to the enter request's 0x02.
        return 0x03;
    }
}
