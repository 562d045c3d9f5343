// Stand-in for com.netease.nimlib.apm.event.strategy.EventFilter of the NetEase NIM IM SDK (not served by any registry):
// the event-reporting limits that the server's strategy sets (plain: no report is sent from this machine), with the members that the project calls.
package com.netease.nimlib.apm.event.strategy;

public class EventFilter extends com.netease.nimlib.apm.event.filter.IEventFilter {

    private String reportTarget;
    private long flushDelay;
    private long maxFlushInterval;
    private long minFlushInterval;
    private int maxBatchSize;

    public EventFilter() {
    }

    public void setReportTarget(String reportTarget) {
        this.reportTarget = reportTarget;
    }

    public void setFlushDelay(long flushDelay) {
        this.flushDelay = flushDelay;
    }

    public void setMaxFlushInterval(long maxFlushInterval) {
        this.maxFlushInterval = maxFlushInterval;
    }

    public void setMinFlushInterval(long minFlushInterval) {
        this.minFlushInterval = minFlushInterval;
    }

    public void setMaxBatchSize(int maxBatchSize) {
        this.maxBatchSize = maxBatchSize;
    }
}
