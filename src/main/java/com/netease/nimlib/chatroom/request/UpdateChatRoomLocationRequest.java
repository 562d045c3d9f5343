/*
 * Builds the request that updates the user's spatial position in a chat room (type 0x0d, command
 * 0x21). The constructor turns the location into a keyed packet of coordinates and distance, and
 * buildPacket writes that packet as the only body item and logs it.
 */
package com.netease.nimlib.chatroom.request;

import app.dispatch.FcmTokenListener;
import thumbnail.StringDecoder;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomSpatialLocation;

public class UpdateChatRoomLocationRequest extends BaseRequest {
    private PushPacket payload6;

    public UpdateChatRoomLocationRequest(ChatRoomSpatialLocation location) {
        this.payload6 = buildLocationPacket(location);
    }

    private PushPacket buildLocationPacket(ChatRoomSpatialLocation location) {
        PushPacket pushPacket = new PushPacket();
        // When the SDK option enableChatRoomLocation is off, no keys are set, but the empty packet
        // is still stored and sent.
        if (SdkContext.getOptions().enableChatRoomLocation) {
            Double x = location.getX();
            // Each value is optional: a null leaves its key out. A location with only x = 1.5 and
            // distance = 10 yields keys 1 and 4 only.
            if (x != null) {
                pushPacket.put(1, x.doubleValue());
            }

            Double y = location.getY();
            if (y != null) {
                pushPacket.put(2, y.doubleValue());
            }

            Double z = location.getZ();
            if (z != null) {
                pushPacket.put(3, z.doubleValue());
            }

            Double distance = location.getDistance();
            if (distance != null) {
                pushPacket.put(4, distance.doubleValue());
            }
        }
        return pushPacket;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.put(payload6);

        NimLog.log(StringDecoder.decode("********** update chatroom location request begin ******************"));
        FcmTokenListener.logPacket(getType(), getCommand(), StringDecoder.decode("atroom update locationch"), payload6, "********** update chatroom location request end ******************");

        return packetWriter;
    }

    @Override
    public byte getType() {
        return 0x0d;
    }

    @Override
    public byte getCommand() {
        return 0x21;
    }
}
