/*
 * Reads an outer count, then for each group an inner count of key/value string pairs, and flattens
 * every pair into one list of Entry objects.
 */
package com.netease.nimlib.chatroom.d;

import java.util.ArrayList;

@com.netease.nimlib.biz.e.b_2(a = 13, b = "22")
public class o extends com.netease.nimlib.biz.e.a_2 {

    private ArrayList<com.netease.nimlib.sdk.util.Entry<String, String>> c;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        final int count = reader.g();
        c = new java.util.ArrayList<>(count);
        // Group boundaries are not kept. For example, groups of 2 and 1 pairs give a flat list of
        // 3 entries, each read key first and then value.
        for (int i = 0; i < count; i++) {
            int size = reader.g();
            for (int index = 0; index < size; index++) {
                String key = reader.e();
                String value = reader.e();
                c.add(new com.netease.nimlib.sdk.util.Entry<>(key, value));
            }
        }
        return null;
    }

    public ArrayList<com.netease.nimlib.sdk.util.Entry<String, String>> a() {
        return c;
    }

}
