/*
 * Immutable JobOutcome whose factories clamp negative delays to zero; Complete results use -1 as
 * the delay.
 */
package app.job2;

public final class SimpleJobResult<JobHostPostDataType> implements JobOutcome<JobHostPostDataType> {
    public final long delayMillis;
    public final JobParams state;
    public final Object data;

    public SimpleJobResult(JobParams state, Object data, long delayMillis) {
        this.state = state;
        this.data = data;
        this.delayMillis = delayMillis;
    }

    @Override
    public final long getDelayMillis() {
        return this.delayMillis;
    }

    @Override
    public final JobParams getState() {
        return this.state;
    }

    @Override
    public final JobHostPostDataType getData() {
        // Unchecked cast, so a data value of the wrong type fails only where the caller uses it.
        return (JobHostPostDataType) this.data;
    }

    /**
     * The clamp makes the delay at least 0, so applyOutcome always arms a timeout; e.g.
     * asyncResult(-5) times out after 0 ms.
     */
    public static SimpleJobResult asyncResult(long delayMillis) {
        return new SimpleJobResult(JobParams.GoAsync, null, Math.max(0L, delayMillis));
    }

    public static SimpleJobResult completeResult() {
        return new SimpleJobResult(JobParams.Complete, null, -1L);
    }

    public static SimpleJobResult completeWith(Object data) {
        return new SimpleJobResult(JobParams.Complete, data, -1L);
    }

    /**
     * A negative delay becomes 0, e.g. delayResult(-200) schedules the resume with no wait.
     */
    public static SimpleJobResult delayResult(long delay) {
        return new SimpleJobResult(JobParams.GoDelay, null, Math.max(0L, delay));
    }
}
