// draft: generated from the call sites
// Stand-in for com.netease.nimlib.event2.EventFilter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.event2;

import android.os.Handler;

public class EventFilter {

    public EventFilter(Handler handler) {
    }

    public void handle(MigrationRequest request) {
    }

    public boolean shouldFilter(MigrationRequest request) {
        return false;
    }
}
