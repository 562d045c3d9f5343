/*
 * Sends a single policy value as a one-element list of longs under type 6 command 28, and builds
 * its toString by reordering a fixed text.
 */
package com.netease.nimlib.biz.request2;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * 混合存储策略请求
 */
public class MixStorePolicyRequest extends BaseRequest {
    private final int mixStorePolicy;

    public MixStorePolicyRequest(int mixStorePolicy) {
        this.mixStorePolicy = mixStorePolicy;
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        return 28;
    }

    @Override
    public PacketWriter buildPacket() {
        List<Long> list = new ArrayList<>();
        // The int is widened to long to fill the List<Long>; for example, policy 2 writes a list
        // holding 2L.
        list.add((long) mixStorePolicy);
        PacketWriter writer = new PacketWriter();
        PacketDecoder.putList(writer, list);
        return writer;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        String text = "tMixStorePolicyRequest2{mixStorePolicy=Ge";
        // % binds before -, so split is 41 - 2 = 39. The last two characters of the 41-character
        // text go first, then the first 39, followed by the policy and a closing brace.
        int split = 41 - 2 % 41;
        // 先拼接末尾部分，再拼接开头部分
        builder.append(text, split, 41).append(text.substring(0, split));
        return builder.append(mixStorePolicy).append('}').toString();
    }
}
