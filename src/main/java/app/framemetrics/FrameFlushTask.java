/*
 * Flushes every FrameStatsCollector held by an AuditScene, first those keyed by id and then those
 * keyed by name. FrameRateMonitor posts it to the collector's handler when an activity pauses.
 */
package app.framemetrics;

import java.util.Iterator;

public final class FrameFlushTask implements Runnable {

    public final AuditScene sink;

    public FrameFlushTask(AuditScene sink) {
        this.sink = sink;
    }

    @Override
    public final void run() {
        Iterator<FrameStatsCollector> iterator = this.sink.reasonsById.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().flush();
        }
        for (FrameStatsCollector reason : sink.reasonsByName.values()) {
            reason.flush();
        }
    }
}
