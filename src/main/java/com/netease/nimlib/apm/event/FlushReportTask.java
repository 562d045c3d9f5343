/*
 * Posted after a failed upload to run ReportCallback's failure-path trimming of the event store.
 */
package com.netease.nimlib.apm.event;

public final class FlushReportTask implements Runnable {
    @Override
    public final void run() {
        ReportCallback.runOnFailure();
    }
}
