package callback;

import java.util.concurrent.Callable;

import jobs.TaskJob;

/**
 * Task work that computes a value: perform() calls the action and keeps what it returns in
 * result, for the task's listener to read; cancel() drops a kept result.
 */
public final class Callback<T> implements TaskJob {
    public final Callable<T> action;
    public volatile T result;

    public Callback(Callable<T> action) {
        this.action = action;
    }

    @Override
    public void perform() {
        try {
            result = action.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void cancel() {
        result = null;
    }
}
