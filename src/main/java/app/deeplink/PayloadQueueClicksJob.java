/*
 * Sends payloads from the host's clicks queue and completes once that queue is empty. createTask
 * registers the job as a listener on the queue, and prepare resets clickCount to 1. Each
 * createOutcome passes the count, the context and the queue to AppHelpers.sendQueuedPayload, and
 * bumps the count when the returned pair's first value is true. Add events from the queue call
 * unblockHost; other audit reasons are ignored.
 */
package app.deeplink;

import android.util.Pair;

import app.backfill.EventListener2;
import app.flags.AppHelpers;
import app.job2.JobOutcome;
import app.job2.JobParams;
import app.job2.JobSchedule;
import app.job3.JobBase;
import app.job3.JobContext;
import app.job3.JobNames;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.platform.PlatformUtils;
import app.task4.JobPolicy;
import app.tracker.ProfileManager;
import diagnostic.DiagnosticLogger;
import jobs.JobRequest;
import queue.AuditReason;
import unnamed.ConfigHelper;

import java.util.List;

public final class PayloadQueueClicksJob extends JobBase implements EventListener2 {
    public static final String JOB_NAME;
    public static final AdClient JOB_DESCRIPTOR;
    /**
     * Count passed to each send; it starts at 1 in prepare and grows by one per send whose pair
     * reports true.
     */
    public int clickCount;

    static {
        List<String> payloadQueueJobs = JobNames.payloadQueueJobs;
        JOB_NAME = "JobPayloadQueueClicks";
        AdSettings settings = DiagnosticLogger.getSettings();
        int prefixLength = 7 - 2 % 7;
        String tag = ConfigHelper.substringConcat("ackerTr", prefixLength, 7, "ackerTr".substring(0, prefixLength), settings);
        JOB_DESCRIPTOR = new AdClient(settings, tag, "JobPayloadQueueClicks");
    }

    public PayloadQueueClicksJob(String name, List<String> list, JobSchedule jobSchedule, JobPolicy jobPolicy, AdClient descriptor) {
        super(name, list, jobSchedule, jobPolicy, descriptor);
    }

    @Override
    public final void finish(JobRequest request, Object result, boolean z) {
        JobContext jobContext = (JobContext) request;
        Void unused = (Void) result;
    }

    @Override
    public final void prepare(JobRequest request) {
        JobContext context = (JobContext) request;
        this.clickCount = 1;
    }

    @Override
    public final void onEvent(AuditReason auditReason) {
        // Any reason other than Add returns without unblocking.
        if (auditReason != AuditReason.Add) {
            return;
        }
        unblockHost();
    }

    @Override
    public final JobOutcome createOutcome(JobRequest request, JobParams jobParams) {
        JobContext jobContext = (JobContext) request;
        int payloadRetryCount = this.clickCount;
        // The pair's first element is cast to Boolean and its second to JobOutcome.
        Pair pair = AppHelpers.sendQueuedPayload(JOB_DESCRIPTOR, payloadRetryCount, jobContext, jobContext.host.getClicksQueue());
        if (((Boolean) pair.first).booleanValue()) {
            // E.g. after prepare the first send uses 1; if it reports true, the next send uses 2.
            this.clickCount++;
        }
        return (JobOutcome) pair.second;
    }

    @Override
    public final PlatformUtils createTask(JobRequest request) {
        JobContext jobContext = (JobContext) request;
        // Listening starts here, so queue Add events reach onEvent only after createTask has run.
        jobContext.host.getClicksQueue().addListener(this);
        return new PlatformUtils();
    }

    @Override
    public final boolean shouldComplete(JobRequest request) {
        JobContext jobContext = (JobContext) request;
        // Completion depends on the queue size alone, not on clickCount.
        return jobContext.host.getClicksQueue().size() == 0;
    }
}
