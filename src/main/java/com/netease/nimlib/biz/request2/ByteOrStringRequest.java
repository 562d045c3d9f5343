/*
 * Sends either a string key, wrapped in a property packet at field 0, or a raw byte array written
 * as is, under type 6 command 22. Which form is sent depends on the constructor used.
 */
package com.netease.nimlib.biz.request2;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * 发送key,or(string,bytes)类型的请求
 */
public class ByteOrStringRequest extends BaseRequest {

    private String key; // string类型的key
    private byte[] bytes; // 如果不为null,代表bytes类型的请求,代替key

    public ByteOrStringRequest(String key) {
        this.key = key;
    }

    public ByteOrStringRequest(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        return 22;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        // bytes is null after the String constructor, but a null array passed to the byte
        // constructor also takes this path, with key then null.
        if (bytes == null) {
            PushPacket packet7 = new PushPacket();
            packet7.put(0, key);
            writer.put(packet7);
        } else {
            writer.put(bytes);
        }
        return writer;
    }
}
