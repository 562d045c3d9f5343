// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.a.b.d.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.a.b.d;

public class b {

    public static String a(String server, String bucket, String objectName, String uploadContext) {
        return null;
    }

    public static String a(String server, String bucket, String objectName, String k, long breakOffset, boolean isLastBlock) {
        return null;
    }
}
