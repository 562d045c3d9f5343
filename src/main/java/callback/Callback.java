package callback;

import java.util.concurrent.Callable;

import jobs.TaskJobAction;

/**
 * Task work that computes a value: perform() calls the action and keeps what it returns in
 * result, for the task's listener to read.
 */
public final class Callback<T> implements TaskJobAction {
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
}
