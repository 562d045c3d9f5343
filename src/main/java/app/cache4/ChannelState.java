/*
 * Groups an AuditScene with three LoadTracker instances, each created with 1 and named for
 * pending, loaded and failed items, plus a session that the constructor leaves null for a caller
 * to assign.
 */
package app.cache4;

import app.tracking.LoadTracker;

public final class ChannelState {

    public final AuditScene config;
    public final LoadTracker pendingLoads;
    public final LoadTracker loadedItems;
    public final LoadTracker failedItems;
    public ContextProvider session;

    public ChannelState(AuditScene config) {
        this.config = config;
        this.pendingLoads = new LoadTracker(1);
        this.loadedItems = new LoadTracker(1);
        this.failedItems = new LoadTracker(1);
    }
}
