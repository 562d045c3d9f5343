/*
 * Result of evaluateDelay: a completed flag and the wait before the next update, with -1 meaning
 * none; createDelay clamps negatives to 0, so it always schedules one.
 */
package app.job;

public final class JobWaitResult {
    public final boolean stop;
    public final long delayMillis;

    public JobWaitResult(boolean bl, long l) {
        this.stop = bl;
        this.delayMillis = l;
    }

    public static JobWaitResult createNoWait() {
        return new JobWaitResult(false, -1L);
    }

    public static JobWaitResult createDelay(long l) {
        return new JobWaitResult(false, Math.max(0L, l));
    }

    public static JobWaitResult createStop() {
        return new JobWaitResult(true, -1L);
    }
}
