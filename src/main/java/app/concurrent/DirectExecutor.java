/*
 * Runs each submitted Runnable at once on the calling thread, with no queue; INSTANCE is a shared
 * static slot.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

    public static volatile DirectExecutor INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
