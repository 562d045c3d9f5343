package jobs;

/**
 * startTime (the SDK start, in milliseconds) is fixed when the request is built.
 */
public abstract class JobRequest {
    public final long startTime;

    public JobRequest(long startTime) {
        this.startTime = startTime;
    }
}
