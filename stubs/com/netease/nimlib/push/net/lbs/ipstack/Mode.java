// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.net.lbs.ipstack.Mode of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net.lbs.ipstack;

public class Mode {
    public static Object V4;
    public static Object V6;
}
