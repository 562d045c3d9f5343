/*
 * Has two modes, chosen by the constructor, both sent under type 6 command 18. One builds a
 * property packet with the key at field 1 and, when positive, a long at field 3, and keeps a
 * separate string for getUrl. The other carries raw bytes.
 */
package com.netease.nimlib.biz.request2;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * 通用的协议增加请求接口(支持传入消息体类)
 */
public class ConfigRequest extends BaseRequest {
    private PushPacket packet8;
    private String url;
    private byte[] data;

    public ConfigRequest(String key7, long attachmentType, String occurAppKey) {
        packet8 = new PushPacket();
        packet8.put(1, key7);
        // Zero or negative values leave field 3 out; for example, 0 sends only field 1.
        if (attachmentType > 0) {
            packet8.put(3, attachmentType);
        }
        url = occurAppKey;
    }

    public ConfigRequest(byte[] extra) {
        data = extra;
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        return 18;
    }

    @Override
    public PacketWriter buildPacket() {
        // data is null in packet mode, so this test picks the mode. In byte mode packet8 and url
        // stay null and only the array is written.
        if (data == null) {
            PacketWriter writer = new PacketWriter();
            return writer.put(packet8);
        } else {
            return new PacketWriter().put(data);
        }
    }

    public String getUrl() {
        return url;
    }
}
