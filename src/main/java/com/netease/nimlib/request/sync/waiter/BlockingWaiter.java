package com.netease.nimlib.request.sync.waiter;

import strings.StringDecoder;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.request.sync.api.WaitTimeoutException;

/**
 * Monitor-based wait on this object; subclasses supply isDone, which wakeWaiters also checks
 * before notifying.
 */
public abstract class BlockingWaiter {

    public abstract boolean isDone();

    // Waiting state indicator
    private boolean waiting;

    /**
     * Blocks until {@link #isDone()} holds or the timeout runs out.
     *
     * @throws WaitTimeoutException when the timeout runs out first
     */
    public boolean await(long timeoutInMilliseconds) throws InterruptedException, WaitTimeoutException {
        // Start time for the whole call, so repeated waits after spurious wakeups share one
        // budget.
        long now = System.currentTimeMillis();
        synchronized (this) {
            if (isDone()) {
                return true;
            }

            long waitTime = timeoutInMilliseconds;
            // A zero timeout (which the caller can pass) never blocks and never throws a timeout;
            // it reports the current state.
            if (waitTime <= 0) {
                return isDone();
            }

            do {
                try {
                    NimLog.logSyncWait(StringDecoder.decode("iting...wa"));
                    waiting = true;
                    wait(waitTime);
                    NimLog.logSyncWait(StringDecoder.decode("it done!wa"));
                } catch (InterruptedException ex) {
                    waiting = false;
                    String head = "it done as interrupted! e=wa".substring(0, 26);
                    NimLog.logSyncWait("it done as interrupted! e=wa".substring(26, 28).concat(head) + ex.getMessage());
                    throw ex;
                }

                if (isDone()) {
                    waiting = false;
                    return true;
                }

                // Remaining budget is the timeout less total elapsed time since the start.
                waitTime = timeoutInMilliseconds - (System.currentTimeMillis() - now);
            } while (waitTime > 0);

            waiting = false;
            NimLog.logSyncWait(StringDecoder.decode("it done as timeout!wa"));
            throw new WaitTimeoutException(StringDecoder.decode("it time outwa"));
        }
    }

    /**
     * Notify all waiters
     */
    public synchronized void wakeWaiters() {
        // Read under the lock; if no waiter has set the flag yet, no notification is sent.
        if (!waiting) {
            return;
        }
        // 2 % 18 is 2, so split is 16; the last two characters move to the front of the log text.
        int split = 18 - 2 % 18;
        String head = "Event on thread=on".substring(0, split);
        NimLog.logSyncWait("Event on thread=on".substring(split, 18).concat(head) + Thread.currentThread().getId());
        synchronized (this) {
            if (isDone()) {
                int allSplit = 13 - 2 % 13;
                String allHead = "tify all...no".substring(0, allSplit);
                NimLog.logSyncWait("tify all...no".substring(allSplit, 13).concat(allHead));
                notifyAll();
            }
        }
    }
}
