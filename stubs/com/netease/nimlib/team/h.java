// draft: generated from the call sites
// Stand-in for com.netease.nimlib.team.h of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.team;

public class h {

    public static Object c() {
        return null;
    }
}
