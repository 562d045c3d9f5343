/*
 * Carries an outgoing chat-room message packet as the body of a request of type 0x0d, command
 * 0x06. The constructor stores the packet and clears the cancelled flag. buildPacket writes the
 * packet and logs it.
 */
package com.netease.nimlib.chatroom.request;

import app.dispatch.FcmTokenListener;
import thumbnail.StringDecoder;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class SendChatRoomMessageRequest extends BaseRequest {
    private PushPacket payload4; //消息

    public SendChatRoomMessageRequest(PushPacket payload) {
        this.payload4 = payload;
        setCancelled(false);
    }

    @Override
    public PacketWriter buildPacket() {

        PacketWriter packetWriter = new PacketWriter();
        packetWriter.put(payload4);

        NimLog.log(StringDecoder.decode("********** sent chatroom message request begin ******************"));

        FcmTokenListener.logPacket(getType(), getCommand(), StringDecoder.decode("atroom send messagech"), payload4, "********** sent chatroom message request end ******************");
        return packetWriter;
    }

    @Override
    public byte getType() {
        return 0x0d;
    }

    @Override
    public byte getCommand() {
        return 0x06;
    }

    /**
     * Returns the stored payload4 reference itself, so edits made through it change what
     * buildPacket later writes.
     */
    public PushPacket getPayload3() {
        return payload4;
    }
}
