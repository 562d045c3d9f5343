package app.widget;

import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The back-gesture entries of one screen. The entry whose gesture is in progress, else the most
 * recently added enabled entry, gets each back event (ActiveEntryDispatcher); reset ends the gesture
 * in progress (ResetAction); updateEnabledCallbacks recounts the enabled entries after one of them
 * changes (UpdateEnabledFunction).
 */
public final class ActivityChecks {

    /** One back handler: enabled says whether it takes back events now. */
    public static final class Entry {
        public boolean enabled;
        public final Function1<BackEventData, Unit> handler;

        public Entry(boolean enabled, Function1<BackEventData, Unit> handler) {
            this.enabled = enabled;
            this.handler = handler;
        }

        public final void dispatch(BackEventData event) {
            this.handler.invoke(event);
        }
    }

    /** The entries in the order they were added; the last enabled one is the active one. */
    public final List<Entry> entries = new ArrayList<>();

    /** The entry whose back gesture is in progress, or null. */
    public Entry currentEntry;

    /** Whether any entry is enabled, as counted by the last updateEnabledCallbacks. */
    public boolean hasEnabledEntries;

    /** The platform back dispatcher of the host activity, set when it is created (ActivityRef). */
    public OnBackInvokedDispatcher backInvoker;

    public final void reset() {
        this.currentEntry = null;
    }

    public final void updateEnabledCallbacks() {
        boolean any = false;
        for (Entry entry : this.entries) {
            if (entry.enabled) {
                any = true;
                break;
            }
        }
        this.hasEnabledEntries = any;
    }
}
