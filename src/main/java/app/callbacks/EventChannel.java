package app.callbacks;

import dispatch.Dispatcher2;

/**
 * A task wrapped for a worker, selected by {@link #kind}: 6 runs the task for a Dispatcher2 and
 * hands anything it throws to the dispatcher's uncaught handlers instead of the thread.
 */
public final class EventChannel implements Runnable {
    public final int kind;
    public final Object owner;
    public final Runnable task;

    public EventChannel(int kind, Object owner, Runnable task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                try {
                    task.run();
                } catch (Throwable throwable) {
                    ((Dispatcher2) owner).notifyUncaught(Thread.currentThread(), throwable);
                }
                return;
            default:
                task.run();
        }
    }
}
