/*
 * Builds the client-info request, type 13 command 1, whose body is the app key, a flag and the
 * platform type value. All three are fixed in the constructor, so buildPacket only serializes
 * them, in the order string, boolean, int.
 */
package com.netease.nimlib.push.request;

import com.netease.nimlib.biz.SdkPreferences;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.codec.PacketWriter;

public class ClientInfoRequest extends BaseRequest {

    private String appKey;
    private boolean enabled;
    private int platformType;


    /**
     * 构造ClientInfoRequest请求。
     *
     * @param appKey 应用AppKey。
     */
    public ClientInfoRequest(String appKey) {
        this.appKey = appKey;
        // The flag starts false and no member of this class changes it, so every packet built from
        // this class carries false.
        this.enabled = false;
        // The platform type is read from SdkPreferences once, at construction, so a later
        // preference change does not reach a request that already exists.
        this.platformType = SdkPreferences.getPlatformType().getValue();
    }


    @Override
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.putString(appKey);
        packetWriter.putBoolean(enabled);
        packetWriter.putInt(platformType);
        return packetWriter;
    }


    @Override
    public byte getType() {
        return 13;
    }

    @Override
    public byte getCommand() {
        return 1;
    }
}
