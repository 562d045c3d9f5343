/*
 * Writes three values in a fixed order (key, one byte, then value) under type 12 command 1.
 */
package com.netease.nimlib.biz.config;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * 发送key,sting类型的请求
 */
public class ByteStringRequest extends BaseRequest {
    private String key;
    private byte type;
    private String value;

    public ByteStringRequest(String key, byte type, String value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }

    @Override
    public byte getType() {
        return 12;
    }

    @Override
    public byte getCommand() {
        return 1;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        writer.put(key);
        writer.put(type);
        writer.put(value);
        return writer;
    }

    public String getKey() {
        return key;
    }

    /**
     * This is distinct from getType, which returns the fixed protocol type 12; it returns the byte
     * passed to the constructor.
     */
    public byte getType2() {
        return type;
    }
}
