// Stand-in for com.netease.nimlib.session.reliable.SyncSource of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session.reliable;

public enum SyncSource {
    OFFLINE,
    ONLINE,
    ROAMING
}
