// Stand-in for com.netease.nimlib.push.a_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push;

import com.netease.nimlib.push.net.lbs.b;

public class a_2 {

    public static void g(b b, boolean available) {
    }
}
