// Stand-in for com.netease.nimlib.chatroom.request.RoomMsgAckRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.push.packet.model.PushPacket;

public class RoomMsgAckRequest {

    public RoomMsgAckRequest(PushPacket ack) {
    }
}
