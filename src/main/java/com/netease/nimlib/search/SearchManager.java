/*
 * Process-wide entry point for search index maintenance that forwards each call to an installed
 * SearchEngine. The instance is created lazily by the Holder class on first getInstance. Until
 * setEngine supplies a non-null engine, every operation does nothing and isReady returns false.
 * Passing null to setEngine returns it to that state.
 */
package com.netease.nimlib.search;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.SearchEngine;

import java.util.List;

public class SearchManager {
    private SearchEngine engine;

    public static class Holder {
        public static final SearchManager INSTANCE = new SearchManager();
    }

    public static SearchManager getInstance() {
        return Holder.INSTANCE;
    }

    public boolean isReady() {
        return hasEngine();
    }

    /**
     * This and the other maintenance methods check hasEngine first, so calls made before an engine
     * is set are silently dropped rather than failing or being queued.
     */
    public void clearAll() {
        if (hasEngine()) {
            getEngine().clear();
        }
    }

    public void flushAll() {
        if (hasEngine()) {
            getEngine().flush();
        }
    }

    public void rebuildAll() {
        if (hasEngine()) {
            getEngine().rebuild();
        }
    }

    public void deleteRecords(List<Long> dataids) {
        if (hasEngine()) {
            getEngine().deleteRecords(dataids);
        }
    }

    public void deleteRecord(long dataid) {
        if (hasEngine()) {
            getEngine().deleteRecord(dataid);
        }
    }

    public void deleteSession(SessionTypeEnum sessionType, String sessionId) {
        if (hasEngine()) {
            getEngine().deleteSession(sessionType, sessionId);
        }
    }

    /**
     * time and offset are passed to the engine unchanged; how they bound the range is decided by
     * the engine.
     */
    public void deleteInRange(SessionTypeEnum sessionType, String sessionId, long time, long offset) {
        if (hasEngine()) {
            getEngine().deleteInRange(sessionType, sessionId, time, offset);
        }
    }

    /**
     * Only the write is synchronized; the reads in hasEngine and getEngine take the field as it is
     * at that moment.
     */
    public synchronized void setEngine(SearchEngine engine) {
        this.engine = engine;
    }

    public SearchEngine getEngine() {
        return engine;
    }

    public boolean hasEngine() {
        return engine != null;
    }
}
