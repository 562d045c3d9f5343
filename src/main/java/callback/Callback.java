package callback;

import java.util.concurrent.Callable;

import tasks.TaskSpec;

/**
 * Task work that computes a value: run() calls the action and keeps what it returns in result,
 * for the task's listener to read.
 */
public final class Callback<T> implements TaskSpec {
    public final Callable<T> action;
    public volatile T result;

    public Callback(Callable<T> action) {
        this.action = action;
    }

    @Override
    public void run() throws Exception {
        result = action.call();
    }
}
