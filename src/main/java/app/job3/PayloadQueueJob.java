/*
 * Gives its subclasses a Persistent schedule and an IO policy, so they pass only a name, a string
 * list and a client.
 */
package app.job3;

import app.logging5.AdClient;
import app.task4.JobPolicy;
import app.job2.JobOutcome;
import app.job2.JobParams;
import app.job2.JobSchedule;
import app.job2.SimpleJobResult;
import app.platform.PlatformUtils;
import jobs.JobRequest;

import java.util.List;

/**
 * Base for jobs that do no work of their own: every hook is final and empty, createOutcome
 * always completes, and shouldComplete always answers true.
 */
abstract public class PayloadQueueJob extends JobBase {
    public PayloadQueueJob(String name, List<String> adSettingsRequest, AdClient adClient) {
        // This constructor offers subclasses no way to choose another schedule or policy.
        super(name, adSettingsRequest, JobSchedule.Persistent, JobPolicy.IO, adClient);
    }

    @Override
    public final void finish(final JobRequest sdPropagator, final Object jobParams, final boolean ackerTr) {
    }

    @Override
    public final void prepare(final JobRequest referrerRetriever) {
    }

    @Override
    public final JobOutcome createOutcome(final JobRequest sdkStartupListener, final JobParams jobResultStatus) {
        return SimpleJobResult.completeResult();
    }

    @Override
    public final boolean shouldComplete(final JobRequest endpoint) {
        return true;
    }

    @Override
    public final PlatformUtils createTask(final JobRequest sessionMarker) {
        // Like the other hooks, this one is final, so subclasses cannot register queue listeners
        // in createTask the way the queue jobs do.
        return PlatformUtils.create();
    }
}
