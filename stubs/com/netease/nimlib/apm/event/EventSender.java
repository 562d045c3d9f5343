// draft: generated from the call sites
// Stand-in for com.netease.nimlib.apm.event.EventSender of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm.event;

import android.os.Handler;
import java.util.Map;

public class EventSender {
    private static EventSender instance;

    public static Thread createReportThread(Runnable runnable) {
        return null;
    }

    public static void finishReport(com.netease.nimlib.apm.event.EventSender sender) {
    }

    public String getBaseUrl() {
        return null;
    }

    public static Handler getHandler(com.netease.nimlib.apm.event.EventSender sender) {
        return null;
    }

    public static com.netease.nimlib.apm.event.EventSender getInstance() {
        if (instance == null) {
            instance = new EventSender();
        }
        return instance;
    }

    public static void scheduleReport(com.netease.nimlib.apm.event.EventSender sender, boolean bValue) {
    }

    public void send(String eventKey, Map<String, Object> eventMap, long timeout) {
    }
}
