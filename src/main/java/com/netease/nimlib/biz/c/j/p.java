/*
 * Stores session cache sync info: session.b.e.a combines a successful ab response's a() and b()
 * and hands the result to the session.b.c_2 singleton, while a failed response is completed with
 * null.
 */
package com.netease.nimlib.biz.c.j;

import com.netease.nimlib.biz.c.i_2;
import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.k.ab;

public class p extends i_2 {

    @Override
    public void a(a_2 response) {
        if (!response.n()) {
            a(response, null);
            return;
        }

        if (response instanceof ab) {
            a((ab) response);
        }

    }

    private void a(ab sessionCacheResponse){
        com.netease.nimlib.session.b.e syncInfo = com.netease.nimlib.session.b.e.a(sessionCacheResponse.a(), sessionCacheResponse.b());
        com.netease.nimlib.session.b.c_2.a().a(syncInfo);
    }

}
