// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.event.session.P2pSessionInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.event.session;

public class P2pSessionInfo {

    public static Object get() {
        return null;
    }
}
