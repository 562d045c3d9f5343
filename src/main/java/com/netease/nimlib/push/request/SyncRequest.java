/*
 * Serializes the sync request, type 5 command 1, whose body is only the property packet given to
 * setSyncPacket. buildPacket has to run after that setter. The packet is written first and then
 * logged through FcmTokenListener.logPacket between begin and end markers.
 */
package com.netease.nimlib.push.request;

import app.dispatch.FcmTokenListener;

import strings.StringDecoder;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.codec.PacketWriter;
import com.netease.nimlib.push.packet.property.PushPacket;

/**
 * 同步数据请求包
 */
public class SyncRequest extends BaseRequest {

    /**
     * Null until setSyncPacket runs, because no constructor sets it.
     */
    private PushPacket syncPacket;

    /**
     * 设置同步包
     */
    public void setSyncPacket(PushPacket syncPacket) {
        this.syncPacket = syncPacket;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter packet = new PacketWriter();
        // If no sync packet was set, this passes null to putProperties, and what happens then is
        // up to PacketWriter.
        packet.putProperties(syncPacket);

        NimLog.info(StringDecoder.decode("********** SyncRequest begin ******************"));

        FcmTokenListener.logPacket(getType(), getCommand(), StringDecoder.decode("nc tags = Sy"), syncPacket, "********** SyncRequest end ******************");

        return packet;
    }

    @Override
    public byte getType() {
        return 5;
    }

    @Override
    public byte getCommand() {
        return 1;
    }
}
