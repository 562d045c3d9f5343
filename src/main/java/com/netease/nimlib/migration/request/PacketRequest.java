/*
 * Builds a migration request that carries one property packet. The action goes under tag 1, and
 * the URL, filter URL and encoded extra values go under tags 2, 3 and 4 only when they are
 * non-empty. buildPacket serializes that packet as the request body for type 6, command 19.
 */
package com.netease.nimlib.migration.request;

import android.text.TextUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketWriter;
import com.netease.nimlib.session.MessageFilter;

import java.util.HashMap;

/**
 * 迁移相关请求
 */

public class PacketRequest extends BaseRequest {

    private PushPacket packet17 = new PushPacket();

    public PacketRequest(String url, String action, HashMap<String, Object> otherValues, String filterUrl) {
        packet17.put(1, action);
        if (!TextUtils.isEmpty(url)) {
            packet17.put(2, url);
        }

        // The extra values are encoded to a string first; a null or empty result leaves tag 4 out
        // of the packet.
        String otherJson = MessageFilter.encodeMap(otherValues);
        if (!TextUtils.isEmpty(otherJson)) {
            packet17.put(4, otherJson);
        }

        if (!TextUtils.isEmpty(filterUrl)) {
            packet17.put(3, filterUrl);
        }


    }


    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        return 19;
    }

    @Override
    public PacketWriter buildPacket() {
        // Serializes the packet assembled in the constructor; nothing is added at build time.
        PacketWriter packetWriter = new PacketWriter();

        packetWriter.write(packet17);

        return packetWriter;
    }
}
