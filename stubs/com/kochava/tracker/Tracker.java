// Stand-in for the Kochava attribution SDK's entry point (com.kochava.tracker.Tracker), which no
// registry serves. It is an attribution service: the stand-in accepts the calls and sends nothing
// anywhere, so no attribution ever arrives.
package com.kochava.tracker;

import android.content.Context;

public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    /** Lock under which callers queue jobs before the tracker is started. */
    public final Object g = new Object();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    /** Queues a job for the tracker; there is no attribution service to run it against. */
    public void b2(Object job) {
    }

    /** Starts the tracker with the app's context and Kochava app key; nothing is sent. */
    public void eq(Context context, String appKey) {
    }
}
