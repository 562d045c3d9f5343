/*
 * Collects SDK type, device id and app key into fields 1 to 3 of a property packet at
 * construction. That packet is then written as the whole body under type 6 command 17.
 */
package com.netease.nimlib.biz.request2;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * 上报客户端信息请求
 */
public class ClientInfoRequest extends BaseRequest {
    private PushPacket clientInfo;

    /**
     * The packet is filled once here, so repeated calls to buildPacket write the same contents.
     */
    public ClientInfoRequest(int sdkType, String deviceId, String appKey) {
        clientInfo = new PushPacket();
        clientInfo.put(1, sdkType);
        clientInfo.put(2, deviceId);
        clientInfo.put(3, appKey);
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        return 17;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        writer.put(clientInfo);
        return writer;
    }
}
