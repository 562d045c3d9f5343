// draft: generated from the call sites
// Stand-in for com.netease.nimlib.team.d of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.team;

public class d extends com.netease.nimlib.team.TeamInfo {

    public static com.netease.nimlib.team.d a(Object object) {
        return null;
    }

    public void b(long time) {
    }

    public void c(String account) {
    }

    public void d(int value) {
    }

    public void f(int value) {
    }

    public int getMemberCount() {
        return 0;
    }
}
