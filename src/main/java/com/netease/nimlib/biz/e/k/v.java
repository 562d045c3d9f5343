/*
 * Declares a response with no body: its parse method reads nothing from the reader and returns
 * null.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

@b_2(a = 7, b = "13")
public class v extends a_2 {
    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        return null;
    }
}
