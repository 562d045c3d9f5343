/*
 * Creates pool threads that reuse names from LifecycleThreads.workerNames. Each thread takes the
 * first free name, and its CleanupRunnable body puts the name back when its task ends. An empty
 * list gives a fixed default name.
 */
package app.actions;

import java.util.ArrayList;
import java.util.concurrent.ThreadFactory;

import kotlin.collections.CollectionsKt;

public final class NamedThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable r) {
        ThreadGroup group = Thread.currentThread().getThreadGroup();
        CleanupRunnable toCleanup = new CleanupRunnable(r, 0);
        String pollFirst;
        ArrayList<String> workerNames = LifecycleThreads.workerNames;
        synchronized (workerNames) {
            pollFirst = CollectionsKt.removeFirstOrNull(workerNames);
        }
        String name = pollFirst;
        if (name == null) {
            name = "go".concat("lden_eye_x_x");
        }
        // The thread joins the creating thread's group; stack size 0 requests no particular size.
        return new Thread(group, toCleanup, name, 0L);
    }
}
