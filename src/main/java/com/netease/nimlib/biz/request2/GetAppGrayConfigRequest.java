/*
 * Sends the app key and an operation type as fields 0 and 1 of one property packet under type 6
 * command 27. Each build also logs the packet.
 */
package com.netease.nimlib.biz.request2;

import bUE.StringDecoder;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * 获取灰度
 */
public class GetAppGrayConfigRequest extends BaseRequest {
    private String appKey;
    private String operType;

    public GetAppGrayConfigRequest(String appKey, String operType) {
        this.appKey = appKey;
        this.operType = operType;
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        return 27;
    }

    @Override
    public PacketWriter buildPacket() {
        PushPacket packet = new PushPacket();
        packet.put(0, appKey);
        packet.put(1, operType);
        // Logging runs on every build, between two marker lines, and does not change what is
        // written.
        NimLog.logLine(StringDecoder.decode("********** GetAppGrayConfigRequest begin ******************"));
        NimLog.logProperties(getType(), getCommand(), StringDecoder.decode("opertypr"), packet);
        NimLog.logLine(StringDecoder.decode("********** GetAppGrayConfigRequest end ******************"));
        PacketWriter writer = new PacketWriter();
        return writer.put(packet);
    }

}
