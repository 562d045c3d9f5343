/*
 * Flushes six of a host's event queues through one shared view-action dispatcher when the job
 * runs, and tracks when the job last succeeded. createOutcome walks the queues in a fixed order
 * and passes each one, with a label, to backfillPayload. backfillPayload skips empty queues and
 * otherwise flushes their entries while holding the queue's own lock. finish stores the success
 * time, and shouldComplete compares it with the host's config receipt time and consent-state time.
 * The job therefore counts as done only after a success that is at least as new as both.
 */
package app.backfill;

import app.flags.StringAppender;

import app.text.StringUtils;

import app.ui3.ViewActionDispatcher;
import app.ui3.CallbackAdapter;

import app.job3.JobBase;
import app.job3.JobContext;
import app.job3.JobNames;

import app.job2.JobOutcome;
import app.job2.JobParams;
import app.job2.SimpleJobResult;

import app.platform.PlatformUtils;
import app.tracker.ProfileManager;
import diagnostic.DiagnosticLogger;

import jobs.JobRequest;
import app.task4.JobPolicy;
import app.job2.JobSchedule;

import java.util.List;

public final class BackfillJob extends JobBase {
    public static final String jobName;
    public static final app.logging5.AdClient logger;
    /**
     * Wall-clock millis of the last successful finish. It starts at 0, so shouldComplete stays
     * false until the first success unless both host times are at or below 0.
     */
    public long lastSuccessTime;

    @Override
    public void finish(JobRequest request, Object object, boolean bl) {
        JobContext jobContext = (JobContext)request;
        Void result = (Void)object;
        // Only a successful run moves the timestamp. A failure keeps the old value, so
        // shouldComplete keeps reporting the job as incomplete if newer inputs have arrived.
        if (bl) {
            this.lastSuccessTime = System.currentTimeMillis();
        }
    }

    @Override
    public void prepare(JobRequest request) {
        JobContext jobContext = (JobContext)request;
    }

    @Override
    public JobOutcome createOutcome(JobRequest request, JobParams jobParams) {
        JobContext jobContext = (JobContext)request;
        // One dispatcher instance is shared by every flush below, so all six queues are flushed
        // into the same dispatcher.
        ViewActionDispatcher viewActionDispatcher = new ViewActionDispatcher(jobContext, 4);
        BackfillJob.backfillPayload(jobContext.host.getClicksQueue(), StringDecoder.StringDecoder.decode("ickcl"), viewActionDispatcher);
        BackfillJob.backfillPayload(jobContext.host.getUpdatesQueue(), StringDecoder.StringDecoder.decode("dateup"), viewActionDispatcher);
        BackfillJob.backfillPayload(jobContext.host.getIdentityLinkQueue(), StringDecoder.StringDecoder.decode("entityLinkid"), viewActionDispatcher);
        ProfileManager profileManager = jobContext.host;
        // The profile is loaded before its tokenQueue field is read directly. The other queues
        // come through getters.
        profileManager.ensureLoaded();
        EventQueue tokenQueue;
        // The token queue field is guarded by ProfileManager.lock; only the read is locked,
        // not the backfill.
        synchronized (ProfileManager.lock) {
            tokenQueue = profileManager.tokenQueue;
        }
        BackfillJob.backfillPayload(tokenQueue, StringDecoder.StringDecoder.decode("kento"), viewActionDispatcher);
        BackfillJob.backfillPayload(jobContext.host.getSessionQueue(), StringDecoder.StringDecoder.decode("ssionse"), viewActionDispatcher);
        BackfillJob.backfillPayload(jobContext.host.getEventsQueue(), StringDecoder.StringDecoder.decode("entev"), viewActionDispatcher);
        // The result is complete no matter how many queues were empty, because emptiness is only
        // logged.
        return SimpleJobResult.completeResult();
    }

    @Override
    public PlatformUtils createTask(JobRequest request) {
        JobContext jobContext = (JobContext)request;
        return PlatformUtils.create();
    }

    @Override
    public boolean shouldComplete(JobRequest request) {
        JobContext jobContext = (JobContext)request;
        long l = jobContext.host.getConfig().getReceivedTimeMillis();
        long l2 = jobContext.host.getConsent().getConsentStateTime();
        long l3 = this.lastSuccessTime;
        // Example: lastSuccessTime 1000, config time 900 and consent time 1100 give false, because
        // the consent state changed after the last success.
        return l3 >= l && l3 >= l2;
    }

    public static void backfillPayload(EventQueue eventQueue, String string, ViewActionDispatcher viewActionDispatcher) {
        // An empty queue is logged and returned from early, so no lock is taken and the dispatcher
        // gets nothing from it.
        if (eventQueue.size() == 0) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("ipping Sk", 7, 9, "ipping Sk".substring(0, 7), builder);
            StringBuilder messageBuilder = builder.append(string);
            logger.log(StringUtils.buildRotated("ueue, empty q", 11, 13, "ueue, empty q".substring(0, 11), messageBuilder));
            return;
        }
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("dating Up", 7, 9, "dating Up".substring(0, 7), builder);
        StringBuilder messageBuilder = builder.append(string);
        logger.log(StringUtils.buildRotated("ueue q", 4, 6, "ueue q".substring(0, 4), messageBuilder));
        // Locks on the queue object itself so other code synchronizing on it cannot change entries
        // during flushTo.
        synchronized (eventQueue) {
            eventQueue.queue.flushTo(new CallbackAdapter(viewActionDispatcher));
        }
    }

    public BackfillJob(String string, List list, JobSchedule jobSchedule, JobPolicy jobPolicy, app.logging5.AdClient adClient) {
        super(string, list, jobSchedule, jobPolicy, adClient);
    }

    static {
        List<String> payloadQueueJobs = JobNames.payloadQueueJobs;
        jobName = "JobBackFillPayloads";
        app.logging5.AdSettings settings = DiagnosticLogger.getSettings();
        // 2 % 7 is 2, so split is 5, and that split drives the decode of the logger category.
        int split = 7 - 2 % 7;
        String category = textcodec.RotatedText.decode("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
        logger = new app.logging5.AdClient(settings, category, "JobBackFillPayloads");
    }
}
