package app.task3;

import app.connection.BindingTagValidator;
import app.events2.EventHandler;

import com.sydatro.Infrastructure.media.sdk.utils.TaskScheduler;

import java.util.Iterator;

/**
 * Delivers an error to all listeners and then empties the player's scheduler queue.
 */
public final class ErrorTask extends TaskScheduler.Task {
    public final long errorCode;
    public final BaseTranscoder player;
    public final Object value;
    public final String message;

    public ErrorTask(
            BaseTranscoder baseTranscoder,
            long code,
            String str,
            Object obj) {
        super();
        player = baseTranscoder;
        errorCode = code;
        message = str;
        value = obj;
    }

    @Override
    public final void execute() {
        // Listeners are notified first, before queued work is dropped.
        Iterator iter = player.listeners.iterator();
        while(iter.hasNext()) {
            EventHandler listener = (EventHandler) iter.next();
            listener.dispatch(BindingTagValidator.fromValue(errorCode), message, value);
        }
        // drop every task still queued on the scheduler
        TaskScheduler scheduler = player.scheduler;
        // Locks the task list so nothing is added or run from it while it is cancelled and
        // cleared.
        synchronized (scheduler.tasks) {
            for (int i = 0; i < scheduler.tasks.size(); i++) {
                Runnable runnable = (Runnable) scheduler.tasks.get(i);
                TaskScheduler.Task.cancel(runnable);
                if (runnable instanceof TaskScheduler.PendingTask) {
                    TaskScheduler.PendingTask pendingTask = (TaskScheduler.PendingTask) runnable;
                    throw null;
                }
            }
            scheduler.tasks.clear();
        }
    }
}
