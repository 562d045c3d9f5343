// draft: generated from the call sites
// Stand-in for com.netease.nimlib.database.MsgSchemas of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.database;

public class MsgSchemas {

    public static Object getSchemas() {
        return null;
    }

    public static Object getVersion() {
        return null;
    }
}
