/*
 * Measures how long work takes with System.nanoTime and reports the elapsed milliseconds to a
 * callback only when the time reaches a threshold. TimedRunnable has two modes. wrapTimed starts
 * the clock when run begins and reports after the target finishes, measuring execution time.
 * wrapTimedStart starts the clock at construction and reports when run begins, measuring the wait
 * before running. Exceptions thrown by the callback are caught and logged at verbose level.
 */
package com.netease.nimlib.util;

import com.netease.nimlib.log.trace.Logger;

public class TimingUtils {

    public interface ElapsedCallback {
        void onElapsed(long elapsedMs);
    }

    public static long nowNanos() {
        return System.nanoTime();
    }

    public static long elapsedSince(long startNanos, long thresholdMs) {
        // Integer division truncates: 2,999,999 ns counts as 2 ms.
        long elapsedMs = (System.nanoTime() - startNanos) / 1_000_000;
        // Returns 0 below the threshold; with threshold 5 and 4 ms elapsed the result is 0.
        // Because 0 also means "not reported", a sub-millisecond run never reaches the callback,
        // even with threshold 0.
        return elapsedMs >= thresholdMs ? elapsedMs : 0;
    }

    public static void reportIfElapsed(long startNanos, long thresholdMs, ElapsedCallback callback) {
        long elapsedMs = elapsedSince(startNanos, thresholdMs);
        if (elapsedMs > 0 && callback != null) {
            try {
                callback.onElapsed(elapsedMs);
            } catch (Throwable e) {
                // the tag text is stored rotated: the last two characters are moved to the front
                Logger.logVerbose("aceUtilTr".substring(7).concat("aceUtilTr".substring(0, 7)), e);
            }
        }
    }

    public static Runnable wrapTimed(Runnable target, long thresholdMs, ElapsedCallback callback) {
        return new TimedRunnable(target, thresholdMs, callback, false);
    }

    public static Runnable wrapTimedStart(Runnable target, long thresholdMs, ElapsedCallback callback) {
        return new TimedRunnable(target, thresholdMs, callback, true);
    }

    public static final class TimedRunnable implements Runnable {
        final Runnable target;
        final long thresholdMs;
        final ElapsedCallback callback;
        final boolean startOnRun;
        /**
         * Not final: markStart is public, so a caller can restart the clock.
         */
        long startNs;

        private TimedRunnable(Runnable target, long thresholdMs, ElapsedCallback callback, boolean startOnRun) {
            this.target = target;
            this.thresholdMs = thresholdMs;
            this.callback = callback;
            this.startOnRun = startOnRun;
            if (startOnRun) {
                markStart();
            }
        }

        public void markStart() {
            startNs = nowNanos();
        }

        public void reportElapsed() {
            reportIfElapsed(startNs, thresholdMs, callback);
        }

        @Override
        public void run() {
            if (!startOnRun) {
                markStart();
            } else {
                reportElapsed();
            }
            // If the target throws, the exception propagates and the after-run report in execution
            // mode is skipped.
            if (target != null) {
                target.run();
            }
            if (!startOnRun) {
                reportElapsed();
            }
        }
    }
}
