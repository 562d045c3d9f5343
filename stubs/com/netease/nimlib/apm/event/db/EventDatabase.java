// draft: generated from the call sites
// Stand-in for com.netease.nimlib.apm.event.db.EventDatabase of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm.event.db;

import java.util.List;

public class EventDatabase {

    public static void clear() {
    }

    public static void deleteEvents(List events) {
    }

    public static int getEventCount() {
        return 0;
    }
}
