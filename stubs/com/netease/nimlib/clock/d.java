// Stand-in for com.netease.nimlib.clock.d of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.clock;

public class d {

    public void e() {
    }
}
