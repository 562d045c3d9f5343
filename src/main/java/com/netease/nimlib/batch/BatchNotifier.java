/*
 * Buffers items handed to enqueue and delivers them to onNotify in batches, on a handler thread
 * picked by tag. enqueue posts each list to that thread, where it is appended to the cache. If too
 * little time has passed since the last delivery and the cache is below maxBatchSize, one delayed
 * notifyRunnable is scheduled. Otherwise any pending run is cancelled and the cache is flushed at
 * once. flush hands over at most maxBatchSize items and records the delivery time that the next
 * enqueue compares against.
 */
package com.netease.nimlib.batch;

import android.os.Handler;

import app.flags.StringAppender;

import StringDecoder.StringDecoder;

import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.util.TimeUtil2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BatchNotifier<T> {
    /**
     * Items waiting for delivery; flush may replace this list with a new one holding the overflow.
     */
    private List<T> objects;
    /**
     * Set only after a non-empty delivery and 0 until then, so the first enqueue normally sees a
     * huge elapsed time and flushes at once.
     */
    private long lastNotifyTime;
    private final int intervalMs;
    private final int maxBatchSize;
    private Handler handler;
    /**
     * True while notifyRunnable is queued, so at most one delayed run is pending.
     */
    private boolean scheduled;

    private final String tag;
    private Runnable notifyRunnable;

    public BatchNotifier(int intervalMs, String tag, int maxBatchSize) {
        this.objects = new CopyOnWriteArrayList();
        this.lastNotifyTime = 0L;
        this.scheduled = false;
        this.notifyRunnable = new Runnable() {
            public void run() {
                // Drops any other queued copies of this runnable so it cannot deliver twice.
                BatchNotifier.this.ensureHandler().removeCallbacks(BatchNotifier.this.notifyRunnable);
                Logger.logInfo(BatchNotifier.this.tag, " doNotify delay. remove cb, cache size=!!".substring(39, 41).concat(" doNotify delay. remove cb, cache size=!!".substring(0, 39)) + BatchNotifier.this.objects.size());
                // While the status is UNLOGIN nothing is delivered and the items stay cached for a
                // later flush.
                synchronized(SdkStatusHolder.class) {
                    if (SdkStatusHolder.getStatus() != StatusCode.UNLOGIN) {
                        BatchNotifier.this.flush();
                    }
                }

                // Cleared even when the flush was skipped, so the next enqueue inside the interval
                // schedules a new run.
                BatchNotifier.this.scheduled = false;
            }
        };
        this.intervalMs = intervalMs;
        this.tag = tag;
        this.maxBatchSize = maxBatchSize;
    }

    /**
     * Cached so that later removeCallbacks calls target the same Handler that posted
     * notifyRunnable.
     */
    private Handler ensureHandler() {
        if (this.handler == null) {
            this.handler = ThreadHandlers.getInstance().getHandler(this.tag);
        }

        return this.handler;
    }

    /**
     * Null or empty input posts nothing. The caller's list is read when the posted task runs, not
     * at call time. The cache, lastNotifyTime and scheduled are changed only on the handler
     * thread.
     */
    public void enqueue(final List<T> objects) {
        if (objects != null && !objects.isEmpty()) {
            Handler handler = this.ensureHandler();
            handler.post(new Runnable() {
                public void run() {
                    BatchNotifier.this.objects.addAll(objects);
                    long currentTime = TimeUtil2.currentTimeMillis();
                    // Delay the notification while the interval has not passed and the batch is not full
                    if (currentTime - BatchNotifier.this.lastNotifyTime < (long) BatchNotifier.this.intervalMs && BatchNotifier.this.objects.size() < BatchNotifier.this.maxBatchSize) {
                        if (!BatchNotifier.this.scheduled) {
                            StringBuilder builder = new StringBuilder();
                            StringAppender.appendParts(" add notifyRunnable, post delay, cache size=++", 44, 46, " add notifyRunnable, post delay, cache size=++".substring(0, 44), builder);
                            Logger.logWarning(BatchNotifier.this.tag, builder.append(BatchNotifier.this.objects.size()).toString());
                            // Example: intervalMs 500, last delivery at t=800, enqueue at t=1000
                            // gives 200 < 500, so the run fires near t=1500; the delay counts from
                            // this enqueue, not from the last delivery.
                            BatchNotifier.this.ensureHandler().postDelayed(BatchNotifier.this.notifyRunnable, BatchNotifier.this.intervalMs);
                            BatchNotifier.this.scheduled = true;
                        } else {
                            StringBuilder builder = new StringBuilder();
                            StringAppender.appendParts("     came new objects, cache size=  ", 34, 36, "     came new objects, cache size=  ".substring(0, 34), builder);
                            Logger.logWarning(BatchNotifier.this.tag, builder.append(BatchNotifier.this.objects.size()).toString());
                        }
                    } else {
                        // The interval has passed or the cache has reached maxBatchSize; a pending
                        // delayed run is cancelled so it cannot fire right after this flush.
                        if (BatchNotifier.this.scheduled) {
                            Logger.logWarning(BatchNotifier.this.tag, " remove notifyRunnable--".substring(22, 24).concat(" remove notifyRunnable--".substring(0, 22)));
                            BatchNotifier.this.ensureHandler().removeCallbacks(BatchNotifier.this.notifyRunnable);
                            BatchNotifier.this.scheduled = false;
                        }

                        Logger.logInfo(BatchNotifier.this.tag, StringDecoder.decode("Notify immediately, cache size=do") + BatchNotifier.this.objects.size() + StringDecoder.decode("time=, ") + (currentTime - BatchNotifier.this.lastNotifyTime) + StringDecoder.decode("ms"));
                        BatchNotifier.this.flush();
                    }

                }
            });
        }
    }

    /**
     * Cancels the pending run and drops cached items and timing; with handler cleared, the next
     * use fetches a new Handler from ThreadHandlers.
     */
    public void reset() {
        this.ensureHandler().removeCallbacks(this.notifyRunnable);
        this.handler = null;
        this.objects.clear();
        this.lastNotifyTime = 0L;
        this.scheduled = false;
    }

    /**
     * Example: maxBatchSize 100 with 250 cached delivers the first 100 and leaves 150 for a later
     * flush.
     */
    private void flush() {
        // The batch is a separate list, so onNotify's copy does not change when the cache is
        // cleared or replaced.
        List<T> cacheObjects = new ArrayList();
        if (this.objects.size() <= this.maxBatchSize) {
            cacheObjects.addAll(this.objects);
            this.objects.clear();
        } else {
            cacheObjects.addAll(this.objects.subList(0, this.maxBatchSize));
            // The remainder is copied into a new CopyOnWriteArrayList rather than kept as a
            // view backed by the old list.
            this.objects = new CopyOnWriteArrayList<T>(this.objects.subList(this.maxBatchSize, this.objects.size()));
        }

        Logger.logInfo(this.tag, "ady to doNotify, finally objects.size() = re".substring(42, 44).concat("ady to doNotify, finally objects.size() = re".substring(0, 42)) + cacheObjects.size() + "cacheObjects.size() = , ".substring(22, 24).concat("cacheObjects.size() = , ".substring(0, 22)) + this.objects.size());
        // An empty cache triggers no callback and leaves lastNotifyTime unchanged.
        if (!cacheObjects.isEmpty()) {
            try {
                this.onNotify(cacheObjects);
            } catch (Throwable e) {
                Logger.logWarning2(this.tag, "Notify error:do".substring(13, 15).concat("Notify error:do".substring(0, 13)) + e, e);
            }

            // Stamped after onNotify returns, even if it threw, so the interval counts from the
            // end of delivery.
            this.lastNotifyTime = TimeUtil2.currentTimeMillis();
        }
    }

    /**
     * Runs on the handler thread with a non-empty list of at most maxBatchSize items.
     */
    public abstract void onNotify(List<T> batch);
}
