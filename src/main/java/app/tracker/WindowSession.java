/*
 * Keeps window state in a preference store: start time, a pause-sent flag, a window counter,
 * accumulated uptime, an active-state counter and an optional pending pause event. load() pulls
 * every field from the store, using 0, false or null where nothing is saved. Each setter updates
 * its field and its stored key together. All instance methods are synchronized on the object, so a
 * getter never runs between a setter's field assignment and its store write.
 */
package app.tracker;

import app.analytics.ColumnIndexes;
import app.backfill.EventAction;
import app.backfill.EventRequest;

import persistence.BaseEntity;

import json.wrap.JsonObject2;
import prefs.PreferenceStore;

public final class WindowSession extends BaseEntity {

    /**
     * Window start time in milliseconds.
     */
    public long windowStartTime;

    /**
     * Null when no pause event is pending; setPausePayload(null) also removes the stored copy.
     */
    public EventAction pausePayload;

    /**
     * Whether the window pause was sent.
     */
    public boolean windowPaused;

    /**
     * Number of windows.
     */
    public long windowCount;

    /**
     * Window uptime in milliseconds.
     */
    public long windowUptime;

    /**
     * Number of active window states.
     */
    public int windowActiveCount;

    public final synchronized EventAction getPausePayload() { return pausePayload; }
    public final synchronized int         getWindowActiveCount() { return windowActiveCount; }

    /**
     * The key is built by moving the literal's last two characters to the front; every setter here
     * builds its key the same way.
     */
    public final synchronized void setWindowPaused(final boolean windowPausedArg) {
        windowPaused = windowPausedArg;
        ((PreferenceStore) store).putBoolean("ssion.window_pause_sentse".substring(23, 25).concat("ssion.window_pause_sentse".substring(0, 23)), windowPausedArg);
    }

    @Override
    public final synchronized void load() {

        // A stored payload is turned back into an EventAction through EventRequest.fromStore; a
        // missing one leaves pausePayload null.
        final JsonObject2 pausePayload = ((PreferenceStore) store).getPayload(ColumnIndexes.decode("ssion.pause_payloadse"), false);
        this.pausePayload = pausePayload != null ? EventRequest.fromStore(pausePayload) : null;

        // Counters and times default to 0 on a fresh install, so the first window starts from
        // zero.
        windowCount       = ((PreferenceStore) store).getLong(ColumnIndexes.decode("ndow_countwi"), 0L);
        windowStartTime   = ((PreferenceStore) store).getLong(ColumnIndexes.decode("ssion.window_start_time_millisse"), 0L);
        windowPaused      = ((PreferenceStore) store).getBoolean(ColumnIndexes.decode("ssion.window_pause_sentse"), false);
        windowUptime      = ((PreferenceStore) store).getLong(ColumnIndexes.decode("ssion.window_uptime_millisse"), 0L);
        windowActiveCount = ((PreferenceStore) store).getInt(ColumnIndexes.decode("ssion.window_state_active_countse"), 0);
    }

    public final synchronized long getWindowUptime() { return windowUptime; }
    public final synchronized long getWindowCount() { return windowCount; }

    public final synchronized void setWindowStartTime(final long time) {
        windowStartTime = time;
        ((PreferenceStore) store).putLong(time, "ssion.window_start_time_millisse".substring(30, 32).concat("ssion.window_start_time_millisse".substring(0, 30)));
    }

    public final synchronized void setPausePayload(final EventAction payload) {
        pausePayload = payload;
        // Persists payload.toPropertyBag(), which load() later turns back into an EventAction.
        if (payload != null) { ((PreferenceStore) store).putPayload(payload.toPropertyBag(), "ssion.pause_payloadse".substring(19, 21).concat("ssion.pause_payloadse".substring(0, 19))); }
        else                 { ((PreferenceStore) store).remove("ssion.pause_payloadse".substring(19, 21).concat("ssion.pause_payloadse".substring(0, 19))); }
    }

    public final synchronized long getWindowStartTime() { return windowStartTime; }

    /**
     * This counter is an int stored with putInt, matching the getInt read in load(), while the
     * other counters are longs.
     */
    public final synchronized void setWindowActiveCount(final int windowStateActiveCountArg) {
        windowActiveCount = windowStateActiveCountArg;
        ((PreferenceStore) store).putInt(windowStateActiveCountArg, "ssion.window_state_active_countse".substring(31, 33).concat("ssion.window_state_active_countse".substring(0, 31)));
    }

    public final synchronized void setWindowCount(final long windowCountArg) {
        windowCount = windowCountArg;
        ((PreferenceStore) store).putLong(windowCountArg, "ndow_countwi".substring(10, 12).concat("ndow_countwi".substring(0, 10)));
    }

    public final synchronized void setWindowUptime(final long time) {
        windowUptime = time;
        ((PreferenceStore) store).putLong(time, "ssion.window_uptime_millisse".substring(26, 28).concat("ssion.window_uptime_millisse".substring(0, 26)));
    }

    public WindowSession(final Object store, final int mode) {
        super(store, mode);
    }
}
