// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.net.lbs.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net.lbs;

public class b {
    public static Object b_2;

    public static class b_2 {
    }
}
