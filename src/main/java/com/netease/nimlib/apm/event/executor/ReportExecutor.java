/*
 * Runs TickTasks one after another on a single HandlerThread started in the constructor; its
 * looper backs the Handler that execute posts to.
 */
package com.netease.nimlib.apm.event.executor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ReportExecutor {

    private HandlerThread workerThread = null;
    private Handler workerHandler = null;

    public ReportExecutor() {
        String name = "EventReportExecutor";
        workerThread = new HandlerThread(name);
        workerThread.start();
        Looper looper = workerThread.getLooper();
        workerHandler = new Handler(looper);
    }

    /**
     * 执行 TickTask
     *
     * @param task tick 任务
     */
    public void execute(TickTask task) {
        workerHandler.post(task);
    }

    /**
     * 移除所有任务
     */
    public void cancelAll() {
        // A null token drops every queued callback and message, but the thread itself keeps
        // running.
        workerHandler.removeCallbacksAndMessages(null);
    }
}
