package app.framemetrics;

import java.util.Iterator;

/**
 * Closes every pending reason in both the id and name maps when an activity pauses.
 */
public final class FrameFlushTask implements Runnable {

    public final AuditScene sink;

    public FrameFlushTask(AuditScene sink) {
        this.sink = sink;
    }

    @Override
    public final void run() {
        Iterator<AuditReason> iterator = this.sink.reasonsById.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().close();
        }
        for (AuditReason reason : sink.reasonsByName.values()) {
            reason.close();
        }
    }
}
