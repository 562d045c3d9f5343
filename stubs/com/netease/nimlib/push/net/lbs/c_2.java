// Stand-in for com.netease.nimlib.push.net.lbs.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net.lbs;

public class c_2 {

    public static void Y(com.netease.nimlib.push.net.lbs.c_2 c_2) {
    }
}
