// Stand-in for com.netease.nimlib.biz.d.f.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.d.f;

import java.util.List;

public class a {

    public a() {
    }

    public void a(byte bValue) {
    }

    public void a(List<Long> ackMsgIds) {
    }

    public void b(byte bValue) {
    }
}
