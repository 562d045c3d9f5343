/*
 * Drains the host's identity link queue. createTask subscribes the job to that queue, and onEvent
 * wakes the host when an item is added. Each createOutcome hands the queue and the current attempt
 * number to AppHelpers.sendQueuedPayload and returns that helper's outcome as is. The job is
 * complete once the queue is empty, and finish does nothing.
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

public final class PayloadQueueIdentityLinksJob extends JobBase implements EventListener2 {
    public static final String jobName;
    public static final AdClient jobSpec;

    /**
     * Attempt number passed to sendQueuedPayload. prepare resets it to 1, and it goes up when the
     * helper's Boolean flag is true.
     */
    public int attempts;

    static {
        // Reading the list makes sure JobNames is initialized first
        List<String> payloadQueueJobs = JobNames.payloadQueueJobs;
        jobName = "JobPayloadQueueIdentityLinks";
        AdSettings settings = DiagnosticLogger.getSettings();
        // The % operator binds first, so length is 5 and the first five characters of the literal
        // form the prefix.
        int length = 7 - 2 % 7;
        String tag = TextBuilder.compose("ackerTr", length, 7, "ackerTr".substring(0, length), settings);
        jobSpec = new AdClient(settings, tag, "JobPayloadQueueIdentityLinks");
    }

    public PayloadQueueIdentityLinksJob(String name, List<String> adSettingsRequest, JobSchedule jobSchedule, JobPolicy policy, AdClient adClient) {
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
        // Only Add events unblock the host; other AuditReason values are ignored.
        if (AuditReason.Add != event) return;

        unblockHost();
    }

    @Override
    public final JobOutcome createOutcome(JobRequest jobRequest, JobParams jobResultStatus) {
        final JobContext targetHandler = (JobContext) jobRequest;
        // The Boolean says whether to count another attempt; the JobOutcome paired with it is
        // returned unchanged either way.
        final Pair<Boolean, JobOutcome<?>> result = AppHelpers.sendQueuedPayload(
                jobSpec,
                attempts,
                targetHandler,
                targetHandler.host.getIdentityLinkQueue());

        if(result.first){
            attempts++;
        }

        return result.second;
    }

    @Override
    public final PlatformUtils createTask(JobRequest sessionMarker) {
        ((JobContext) sessionMarker).host.getIdentityLinkQueue().addListener(this);
        return new PlatformUtils();
    }

    @Override
    public final boolean shouldComplete(JobRequest endpoint) {
        // Completion depends only on queue size, so any item left after a run keeps the job from
        // completing.
        return ((JobContext) endpoint).host.getIdentityLinkQueue().size() == 0;
    }
}
