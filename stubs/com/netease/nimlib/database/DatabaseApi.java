// draft: generated from the call sites
// Stand-in for com.netease.nimlib.database.DatabaseApi of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.database;

public class DatabaseApi {

    public void finish() {
    }

    public boolean shouldFinish() {
        return false;
    }

    public boolean supportsWal() {
        return false;
    }
}
