package app.actions;

import com.netease.nimlib.o.d;

import app.runtime.LoggerProxy;
import app.text.StringConcat;

import kotlin.Unit;

/**
 * 按 id 分派执行的任务
 */
public final class CleanupRunnable implements Runnable {
    public final Object target;
    public final int id;

    /**
     * The type of task must match what run() casts it to for sourceId, or run() throws
     * ClassCastException.
     */
    public CleanupRunnable(Object task, int sourceId) {
        id = sourceId;
        target = task;
    }


    @SuppressWarnings("TryWithIdenticalCatches")
    @Override
    public final void run() {

        // Its callers post 0 (NamedThreadFactory's pooled task) and 2 (the time sampler's refresh).
        switch (id) {
            case 0: {
                Runnable task = (Runnable) target;
                // Captured before the task runs so the finish log and the returned name refer to
                // this thread.
                final String name = Thread.currentThread().getName();
                int tid = android.os.Process.myTid();
                long now = System.currentTimeMillis();
                LoggerProxy.INSTANCE.d(
                        LifecycleThreads.THREAD_NAME_PREFIX,
                        StringConcat.of("thread run: tid = ", tid, ", name =", name));
                // The thread name goes back to the pool only after the task returns normally. An
                // exception skips both the return and the finish log.
                task.run();
                // Locked on the same list NamedThreadFactory polls, so taking and returning names
                // never interleave.
                synchronized (LifecycleThreads.workerNames) {
                    LifecycleThreads.workerNames.add(name);
                    LoggerProxy.INSTANCE.d(
                            LifecycleThreads.THREAD_NAME_PREFIX,
                            "thread(" + tid + "," + name + ") finished, alive time " +
                                    (System.currentTimeMillis() - now) +
                                    ", now pool size = " +
                                    (5 - LifecycleThreads.workerNames.size())
                    );
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            case 2:
                d target1 = (d) this.target;
                target1.e();
                return;
        }
    }
}
