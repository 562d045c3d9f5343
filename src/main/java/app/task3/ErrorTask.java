/*
 * Delivers one error to a transcoder's listeners and then empties its scheduler. Each listener
 * receives the long code converted to a ConnectionError, together with the message and the extra
 * value. The queued tasks are cancelled only after every listener has been called.
 */
package app.task3;

import app.connection.ConnectionError;
import app.events2.EventHandler;

import com.sydatro.Infrastructure.media.sdk.utils.TaskManager;

import java.util.Iterator;

public final class ErrorTask extends TaskManager.CallbackTask {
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
        Iterator iter = player.listeners.iterator();
        while(iter.hasNext()) {
            EventHandler listener = (EventHandler) iter.next();
            listener.dispatch(ConnectionError.fromValue(errorCode), message, value);
        }
        // drop every task still queued on the scheduler
        TaskManager scheduler = player.scheduler;
        // Cancelling and clearing both happen under pending's own lock, so a thread that also
        // locks it cannot add a task between the two steps.
        synchronized (scheduler.pending) {
            for (int i = 0; i < scheduler.pending.size(); i++) {
                Runnable runnable = scheduler.pending.get(i);
                TaskManager.Task.cancel(runnable);
            }
            scheduler.pending.clear();
        }
    }
}
