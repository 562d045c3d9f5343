/*
 * Wraps an acknowledgement packet into a chat-room request of type 0x0d, command 0x23. buildPacket
 * writes the packet as the whole body, then logs it between begin and end banners.
 */
package com.netease.nimlib.chatroom.request;

import app.dispatch.FcmTokenListener;
import thumbnail.StringDecoder;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class ChatRoomMsgAckRequest extends BaseRequest {
    /**
     * Held by reference, so any change the caller makes to the packet before buildPacket runs is
     * what gets written.
     */
    private PushPacket payload2; //消息到达ack

    public ChatRoomMsgAckRequest(PushPacket payload) {
        this.payload2 = payload;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.put(payload2);

        // Logging runs after the body is written, so it shows the packet already placed in the
        // writer.
        NimLog.log(StringDecoder.decode("********** ChatRoomMsgAckRequest begin ******************"));
        FcmTokenListener.logPacket(getType(), getCommand(), StringDecoder.decode("at room msg ackch"), payload2, "********** ChatRoomMsgAckRequest end ******************");
        return packetWriter;
    }

    @Override
    public byte getType() {
        return 0x0d;
    }

    @Override
    public byte getCommand() {
        return 0x23;
    }
}
