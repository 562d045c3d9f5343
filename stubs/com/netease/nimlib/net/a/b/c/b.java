// Stand-in for com.netease.nimlib.net.a.b.c.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.a.b.c;

public class b {

    public void a(a result) {
    }

    public void a(Object j_2, String k, String newContext) {
    }

    public void a(Object j_2, long breakOffset, long fileSize) {
    }

    public void b(a result) {
    }

    public void c(a result) {
    }
}
