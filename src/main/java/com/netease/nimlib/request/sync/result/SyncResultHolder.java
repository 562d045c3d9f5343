package com.netease.nimlib.request.sync.result;

import com.netease.nimlib.request.sync.waiter.BlockingWaiter;
import com.netease.nimlib.sdk.util.api.RequestResult;

/**
 * Response state holder
 */
public class SyncResultHolder<T> {
    /**
     * Written once: the first fail or complete wins and later calls are ignored.
     */
    private RequestResult<T> result;

    /**
     * True after fail or complete; either path wakes waiters.
     */
    private boolean done = false;

    private BlockingWaiter controller;

    public void setController(BlockingWaiter controller) {
        this.controller = controller;
    }

    public boolean isDone() {
        return done;
    }

    public void fail(int code) {
        // Set only when the result transits from null to not-null value
        if (result != null) {
            return;
        }
        result = new RequestResult<T>(code);
        done = true;
        if (controller != null) {
            controller.wakeWaiters();
        }
    }

    /**
     * Like fail, this path marks the holder done and wakes the controller's waiters, if a controller is
     * set.
     */
    public void complete(int code, T data, Throwable exception) {
        // Set only when the result transits from null to not-null value
        if (result != null) {
            return;
        }
        result = new RequestResult<T>(code, data, exception);
        done = true;
        if (controller != null) {
            controller.wakeWaiters();
        }
    }

    public RequestResult<T> getResult() {
        return result;
    }
}
