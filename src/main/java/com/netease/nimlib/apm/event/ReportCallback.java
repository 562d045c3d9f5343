/*
 * Receives the result of one event upload and moves the follow-up work onto EventSender's handler.
 * A 200 deletes the uploaded events from EventDatabase, then uses the stored count to decide
 * whether to clear the store, schedule another report, or finish. Any other code posts
 * FlushReportTask, which clears the store only once it holds 10000 events. Both paths catch and
 * log every Throwable.
 */
package com.netease.nimlib.apm.event;

import com.netease.nimlib.apm.event.db.EventDatabase;
import com.netease.nimlib.apm.event.listener.ReportResultListener;
import com.netease.nimlib.log.NimLog;

import java.util.List;

/**
 * 上报结果回调
 */
class ReportCallback implements ReportResultListener {

    final EventSender sender;
    final List events;
    /**
     * Stored-event count at or above which the next report is scheduled with true.
     */
    final int threshold;
    final int remaining;

    public ReportCallback(EventSender sender, List events, int threshold, int remaining) {
        this.sender = sender;
        this.events = events;
        this.threshold = threshold;
        this.remaining = remaining;
    }

    @Override
    public void onResult(int code, String response, Throwable exception) {
        NimLog.info("report event result = " + code + ",Response = " + response);
        if (code == 200) {
            // Posting runs the database work on the sender's handler rather than inside this
            // callback.
            EventSender.getHandler(sender).post(() -> handleReportSuccess(events, threshold, remaining));
        } else {
            // 上报失败
            EventSender.getHandler(sender).post(new FlushReportTask());
        }
    }

    /**
     * 上报处理逻辑
     *
     * @param remaining 剩余数量
     */
    private void handleReportSuccess(List events, int threshold, int remaining) {
        try {
            EventDatabase.deleteEvents(events);

            // 根据当前缓存的事件数量决定后续处理
            int currentEvent = EventDatabase.getEventCount();
            NimLog.info("after report event success, currentEventCount = " + currentEvent);
            // The 10000 cap is checked first: 12000 left with threshold 50 clears the store and
            // finishes, 60 left schedules with true, 10 left with remaining 3 schedules with
            // false, and 10 left with remaining 0 finishes.
            if (currentEvent >= 10000) {
                NimLog.warn("clear event db");
                EventDatabase.clear();
                EventSender.finishReport(sender);
            } else if (currentEvent >= threshold) {
                EventSender.scheduleReport(sender, true);
            } else if (remaining > 0) {
                EventSender.scheduleReport(sender, false);
            } else {
                EventSender.finishReport(sender);
            }
        } catch (Throwable t) {
            NimLog.error("EventReporter report success, onResult error", t);
        }
    }

    public static void runOnFailure() {
        handleReportFailure();
    }

    /**
     * 上报失败进行的数据缓存处理
     */
    private static void handleReportFailure() {
        try {
            int currentCount = EventDatabase.getEventCount();
            NimLog.info("after report event failed, currentEventCount = " + currentCount);
            if (currentCount >= 10000) {
                NimLog.warn("clear event db");
                EventDatabase.clear();
            }
        } catch (Throwable t) {
            NimLog.error("EventReporter report failed, onResult error", t);
        }
    }
}
