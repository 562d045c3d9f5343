// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.g.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.g;

public class a {
    public static Object d;
}
