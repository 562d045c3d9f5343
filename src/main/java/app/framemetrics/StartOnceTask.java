/*
 * Base for tasks whose onStart must run at most once. start is synchronized and sets the volatile
 * flag before calling onStart, so repeated or concurrent calls run it once. A throwing onStart is
 * never retried.
 */
package app.framemetrics;

import actions.StateAware;

public abstract class StartOnceTask implements StateAware {
    public volatile boolean started;

    /**
     * State changes are ignored, and subclasses cannot override this method.
     */
    @Override
    public final void onStateChanged(boolean message) {
        //do nothing
    }

    public final synchronized void start() {
        if (!started) {
            started = true;
            onStart();
        }
    }

    public abstract void onStart();
}
