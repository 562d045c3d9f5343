// draft: generated from the call sites
// Stand-in for com.netease.nimlib.mixpush.mi.MiPush of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.mixpush.mi;

public class MiPush {

    public MiPush() {
    }
}
