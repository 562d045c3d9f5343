/*
 * Sends a caller-built keyed packet as the body of a chat-room request of type 0x0d, command 0x24,
 * for getting messages by tag. The packet is written unchanged, and buildPacket logs it between
 * begin and end banners after writing it.
 */
package com.netease.nimlib.chatroom.request;

import app.dispatch.FcmTokenListener;
import thumbnail.StringDecoder;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class GetMessagesByTagRequest extends BaseRequest {

    /**
     * Kept as the caller's own object, so the caller must finish filling it before buildPacket
     * runs.
     */
    private final PushPacket payload3;

    public GetMessagesByTagRequest(PushPacket payload3) {
        this.payload3 = payload3;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.put(payload3);

        NimLog.log(StringDecoder.decode("********** get messages by tag request begin ******************"));
        FcmTokenListener.logPacket(getType(), getCommand(), StringDecoder.decode("atRoomTagHistoryMsgRequestTagCh"), payload3, "********** get messages by tag request end ******************");

        return packetWriter;
    }

    @Override
    public byte getType() {
        return 0x0d;
    }

    @Override
    public byte getCommand() {
        return 0x24;
    }
}
