// draft: generated from the call sites
// Stand-in for com.netease.nimlib.apm.event.EventSender of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm.event;

import android.os.Handler;
import java.util.Map;

public class EventSender {

    // The background thread the report callbacks post their follow-up work to.
    private static Handler handler;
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
        synchronized (EventSender.class) {
            if (handler == null) {
                android.os.HandlerThread thread = new android.os.HandlerThread("EventSender");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }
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
