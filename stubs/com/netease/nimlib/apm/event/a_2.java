// Stand-in for com.netease.nimlib.apm.event.a_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm.event;

public class a_2 {

    public static void d1() {
    }
}
