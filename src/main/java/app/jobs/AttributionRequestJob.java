package app.jobs;

/**
 * Job queued on the Kochava tracker before it starts: it asks the SDK for the install attribution
 * and hands the answer to the listener it was built with.
 */
public final class AttributionRequestJob {
    /** Receives the attribution once the tracker has retrieved it. */
    public final Object listener;

    public AttributionRequestJob(Object listener) {
        this.listener = listener;
    }
}
