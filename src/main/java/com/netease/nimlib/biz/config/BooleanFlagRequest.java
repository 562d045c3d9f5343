/*
 * Sends a string key followed by a property packet whose field 1 holds the flag as an int, under
 * type 12 command 2, and exposes both inputs through getters.
 */
package com.netease.nimlib.biz.config;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * 通用标记请求
 */
public class BooleanFlagRequest extends BaseRequest {
    private String key;
    private boolean flag;

    public BooleanFlagRequest(String key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public byte getType() {
        return 12;
    }

    @Override
    public byte getCommand() {
        return 2;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        writer.put(key);
        PushPacket packet7 = new PushPacket();
        // The boolean is sent as 1 for true and 0 for false.
        packet7.put(1, flag ? 1 : 0);
        writer.put(packet7);
        return writer;
    }

    public String getKey() {
        return key;
    }

    public boolean getFlag() {
        return flag;
    }
}
