package com.netease.nimlib.biz.e.f;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;
import com.netease.nimlib.push.packet.c.f;

/**
 * Response handler registered under a = 3, b = "1"; it reads nothing from the packet.
 */
@b_2(a = 3, b = "1")
public class a extends a_2 {

    @Override
    public f a(f reader) throws Exception {
        // No body is read, so the reader position is left unchanged.
        return null;
    }
}
