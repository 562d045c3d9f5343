// draft: generated from the call sites
// Stand-in for com.netease.nimlib.app.foreground.ForegroundRecord of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.app.foreground;

public class ForegroundRecord {
    public static Object CREATOR;

    public long getTime() {
        return 0;
    }

    public boolean isForeground() {
        return false;
    }
}
