// draft: generated from the call sites
// Stand-in for com.netease.nimlib.invoke.MigrationRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.invoke;

public class MigrationRequest {

    public Object[] getArgs() {
        return null;
    }

    public Object getCallback(short code) {
        return null;
    }
}
