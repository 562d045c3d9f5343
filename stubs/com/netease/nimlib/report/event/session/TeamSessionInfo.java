// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.event.session.TeamSessionInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.event.session;

public class TeamSessionInfo {

    public static Object get() {
        return null;
    }
}
