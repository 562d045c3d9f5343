// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.SessionSyncStatus of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class SessionSyncStatus {

    public static com.netease.nimlib.session.SessionSyncStatus fromValue(Object object) {
        return null;
    }
}
