package com.netease.nimlib.chatroom;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * A request sent to one chat room: the wrapped request's type, command and body, with the room id
 * set on its packet.
 */
public class RoomScopedRequest extends BaseRequest {
    private final String roomId;
    private final BaseRequest request;

    public RoomScopedRequest(String roomId, BaseRequest request) {
        this.roomId = roomId;
        this.request = request;
    }

    public String getRoomId() {
        return roomId;
    }

    public BaseRequest getRequest() {
        return request;
    }

    @Override
    public PacketWriter buildPacket() {
        return request.buildPacket();
    }

    @Override
    public byte getCommand() {
        return request.getCommand();
    }

    @Override
    public byte getType() {
        return request.getType();
    }

    /** The wrapped request's packet, so serial ids set here reach the request that is sent. */
    @Override
    public Packet getPacket() {
        Packet packet = request.getPacket();
        packet.setRoomId(roomId);
        return packet;
    }
}
