// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.SessionSyncType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class SessionSyncType extends com.netease.nimlib.session.SyncConfig {

    public static com.netease.nimlib.session.SessionSyncType fromValue(Object object) {
        return null;
    }
}
