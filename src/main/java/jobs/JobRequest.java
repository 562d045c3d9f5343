package jobs;

/**
 * windowMillis is fixed when the request is built.
 */
public abstract class JobRequest {
    public final long windowMillis;

    public JobRequest(long windowMillis) {
        this.windowMillis = windowMillis;
    }
}
