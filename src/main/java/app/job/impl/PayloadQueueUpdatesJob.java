/*
 * Drains the host's updates queue. createTask subscribes the job as a listener, and an Add event
 * unblocks the host. createOutcome passes the updates queue and attempt count to
 * AppHelpers.sendQueuedPayload and returns its outcome. shouldComplete holds once the queue is
 * empty, and finish has no work to do.
 */
package app.job.impl;

import android.util.Pair;

import app.backfill.EventListener2;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.task4.JobPolicy;
import app.flags.AppHelpers;
import app.job2.JobOutcome;
import app.job2.JobParams;
import app.job2.JobSchedule;
import app.job3.JobBase;
import app.job3.JobContext;
import app.job3.JobNames;
import app.platform.PlatformUtils;
import queue.AuditReason;
import jobs.JobRequest;
import app.tracker.ProfileManager;
import diagnostic.DiagnosticLogger;
import unnamed.TextBuilder;

import java.util.List;

public final class PayloadQueueUpdatesJob extends JobBase implements EventListener2 {
    public static final String jobName;
    public static final AdClient jobSpec;

    /**
     * Attempt number handed to sendQueuedPayload. It starts at 1 in prepare and grows whenever the
     * helper's first pair element is true.
     */
    public int attempts;

    static {
        // Reading the list makes sure JobNames is initialized first
        List<String> payloadQueueJobs = JobNames.payloadQueueJobs;
        jobName = "JobPayloadQueueUpdates";
        AdSettings settings = DiagnosticLogger.getSettings();
        // Because % binds before -, length evaluates to 5, and substring takes the first five
        // characters.
        int length = 7 - 2 % 7;
        String tag = TextBuilder.compose("ackerTr", length, 7, "ackerTr".substring(0, length), settings);
        jobSpec = new AdClient(settings, tag, "JobPayloadQueueUpdates");
    }

    public PayloadQueueUpdatesJob(String name, List<String> adSettingsRequest, JobSchedule jobSchedule, JobPolicy policy, AdClient adClient) {
        super(name, adSettingsRequest, jobSchedule, policy, adClient);
    }

    @Override
    public final void finish(JobRequest sdPropagator, Object jobParams, boolean ackerTr) {

    }

    @Override
    public final void prepare(JobRequest referrerRetriever) {
        attempts = 1;
    }

    @Override
    public final void onEvent(AuditReason event) {
        // Any event other than Add returns without unblocking the host.
        if (AuditReason.Add != event) return;

        unblockHost();
    }

    @Override
    public final JobOutcome createOutcome(JobRequest jobRequest, JobParams jobResultStatus) {
        final JobContext targetHandler = (JobContext) jobRequest;
        // The helper's first pair element decides whether attempts grows; its second element is
        // the outcome returned.
        final Pair<Boolean, JobOutcome<?>> result = AppHelpers.sendQueuedPayload(
                jobSpec,
                attempts,
                targetHandler,
                targetHandler.host.getUpdatesQueue());

        if(result.first){
            attempts++;
        }

        return result.second;
    }

    @Override
    public final PlatformUtils createTask(JobRequest sessionMarker) {
        ((JobContext) sessionMarker).host.getUpdatesQueue().addListener(this);
        return new PlatformUtils();
    }

    @Override
    public final boolean shouldComplete(JobRequest endpoint) {
        // Only the size of the updates queue is checked, so an empty queue completes the job even
        // if earlier sends failed.
        return ((JobContext) endpoint).host.getUpdatesQueue().size() == 0;
    }
}
