/*
 * Runs one Huawei install-referrer fetch as an asynchronous job with retries. createOutcome builds
 * an InstallReferrerClient under the shared lock, starts a connection with a
 * HuaweiReferrerListener and returns an async result bounded by retrySettings.maxDelay. The
 * listener then calls readReferrer or retryOrFinish, which end the wait through transitionAsync.
 * If no callback arrives, the timeout pass disconnects and either reconnects or completes with
 * TimedOut. retryCount, reset to 1 in prepare, caps attempts at maxRetries + 1, and finish stores
 * a completed result in the profile data and the identifier collector.
 */
package app.referrer.huawei;

import app.referrer.ReferrerStatus;

import app.attribution2.ConsentLevel;
import app.attribution2.DataPointCollector;
import app.backfill.EventType;
import diagnostic.DiagnosticLogger;
import app.init.SessionConfig;
import jobs.JobRequest;
import app.job2.JobOutcome;
import app.job2.JobParams;
import app.job2.JobSchedule;
import app.job2.SimpleJobResult;
import app.job3.JobBase;
import app.job3.JobContext;
import app.job3.JobNames;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.platform.PlatformUtils;
import app.task4.JobPolicy;
import app.tracker.ProfileManager;
import app.game3.ChatUtils;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient;
import com.huawei.hms.ads.installreferrer.api.ReferrerDetails;

import java.util.List;

import unnamed.RotatedText;

public final class HuaweiReferrerJob extends JobBase {
    public static final String jobName;

    public static final AdClient logger6;

    static {
        List<String> payloadQueueJobs = JobNames.payloadQueueJobs;
        jobName = "JobHuaweiReferrer";
        AdSettings settings = DiagnosticLogger.getSettings();
        // The logger tag is stored with its last two characters moved to the front
        int split = 7 - 2 % 7;
        String tag = RotatedText.join("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
        logger6 = new AdClient(settings, tag, "JobHuaweiReferrer");
    }

    /**
     * Holds the current connection, or null after disconnectClient; the job and the listener
     * callbacks read and write it only while holding lock.
     */
    public InstallReferrerClient client;
    /**
     * Attempt number, starting at 1 from prepare; it grows with each retry or timeout and is
     * recorded as the count of each outcome.
     */
    public int retryCount;

    /**
     * Static, so one monitor serialises client access across all instances; Java monitors are
     * reentrant, which matters because the listener calls disconnectClient and retryOrFinish while
     * already holding it.
     */
    public static final Object lock = new Object();

    public HuaweiReferrerJob(
            String id,
            List<String> dependsOn,
            JobSchedule schedule,
            JobPolicy policy,
            AdClient logger
    ) {
        super(id, dependsOn, schedule, policy, logger);
    }

    public static void retryOrFinish(
            HuaweiReferrerJob job,
            JobContext jobContext,
            ReferrerStatus status
    ) {
        // Closes the current connection first so that neither a retry nor the final result leaves
        // a client open.
        job.disconnectClient();

        SessionConfig retry = jobContext.host.getConfig().getResponse().retrySettings;
        HuaweiReferrerData referrerData = HuaweiReferrerData.withStatus(
                job.retryCount,
                ChatUtils.elapsedSecondsSince(job.elapsed),
                status
        );

        // Retries only supported failures while retryCount < maxRetries + 1. With maxRetries = 2
        // and the count starting at 1, attempts 1 and 2 retry and attempt 3 completes with this
        // failure record.
        if (referrerData.isSupported() && job.retryCount < retry.maxRetries + 1) {
            logger6.info("Gather failed, retrying in " + ChatUtils.secondsToMillis(retry.minDelay) / 1000.0 + " seconds");

            job.retryCount++;
            // Waits minDelay, converted to milliseconds, before the next attempt; the log line
            // above shows the same delay in seconds.
            job.transitionAsync(SimpleJobResult.delayResult(ChatUtils.secondsToMillis(retry.minDelay)));
        } else {
            job.transitionAsync(SimpleJobResult.completeWith(referrerData));
        }
    }

    public static HuaweiReferrerData readReferrer(HuaweiReferrerJob job, InstallReferrerClient client) {
        ReferrerDetails details;
        try {
            // A null details object is reported as MissingDependency, whereas an exception becomes
            // NoData, which HuaweiReferrerData.isOk accepts.
            details = client.getInstallReferrer();
            if (details == null) {
                return HuaweiReferrerData.withStatus(
                        job.retryCount,
                        ChatUtils.elapsedSecondsSince(job.elapsed),
                        ReferrerStatus.MissingDependency
                );
            }
        } catch (Throwable e) {
            return HuaweiReferrerData.withStatus(
                    job.retryCount,
                    ChatUtils.elapsedSecondsSince(job.elapsed),
                    ReferrerStatus.NoData
            );
        }

        String referrer = details.getInstallReferrer();
        long beginTime = details.getInstallBeginTimestampSeconds();
        long clickTime = details.getReferrerClickTimestampSeconds();

        return new HuaweiReferrerData(
                System.currentTimeMillis(),
                job.retryCount,
                ChatUtils.elapsedSecondsSince(job.elapsed),
                ReferrerStatus.Ok,
                referrer,
                beginTime,
                clickTime
        );
    }

    @Override
    public final void prepare(JobRequest request) {
        JobContext jobContext = (JobContext) request;
        retryCount = 1;
    }

    @Override
    public final JobOutcome createOutcome(JobRequest request, JobParams params) {
        JobContext jobContext = (JobContext) request;
        SessionConfig retry = jobContext.host.getConfig().getResponse().retrySettings;

        // This is the timeout pass: the previous connection got no callback within maxDelay, so it
        // is closed. Once retryCount reaches maxRetries + 1 the job gives up with TimedOut;
        // otherwise the count grows and a new connection starts below.
        if (params == JobParams.ResumeAsyncTimeOut) {
            disconnectClient();

            if (retryCount >= retry.maxRetries + 1) {
                HuaweiReferrerData failureValue = HuaweiReferrerData.withStatus(
                        retryCount,
                        ChatUtils.elapsedSecondsSince(elapsed),
                        ReferrerStatus.TimedOut
                );
                return SimpleJobResult.completeWith(failureValue);
            }

            retryCount++;
        }

        // Any failure while building or connecting the client completes the job at once with
        // MissingDependency, without a retry.
        try {
            synchronized (lock) {
                client = InstallReferrerClient.newBuilder(jobContext.postData.context).build();
                client.startConnection(new HuaweiReferrerListener(this, jobContext));
            }
        } catch (Throwable e) {
            logger6.info("Unable to create referrer client: " + e.getMessage());
            HuaweiReferrerData failureValue = HuaweiReferrerData.withStatus(
                    retryCount,
                    ChatUtils.elapsedSecondsSince(elapsed),
                    ReferrerStatus.MissingDependency
            );
            return SimpleJobResult.completeWith(failureValue);
        }

        // Waits for a listener callback for up to the configured timeout (seconds, as milliseconds). If none arrives, execute() runs
        // again with ResumeAsyncTimeOut.
        return SimpleJobResult.asyncResult(ChatUtils.secondsToMillis(retry.maxDelay));
    }

    @Override
    public final PlatformUtils createTask(JobRequest request) {
        JobContext jobContext = (JobContext) request;
        return PlatformUtils.create();
    }

    /**
     * Errors from endConnection are logged and swallowed, and client is cleared either way, so a
     * later listener callback sees null and takes the MissingDependency path.
     */
    public final void disconnectClient() {
        synchronized (lock) {
            try {
                InstallReferrerClient currentClient = client;
                if (currentClient != null) {
                    currentClient.endConnection();
                }
            } catch (Throwable e) {
                logger6.info("Unable to close the referrer client: " + e.getMessage());
            }

            client = null;
        }
    }

    /**
     * Returns true unless retrySettings is enabled and the huawei_referrer key is allowed for
     * Install events; in that case it returns whether a stored result exists with a status other
     * than NotGathered.
     */
    @Override
    public final boolean shouldComplete(JobRequest request) {
        JobContext jobContext = (JobContext) request;

        if (jobContext.host.getConfig().getResponse().retrySettings.enabled) {
            EventType eventType = EventType.Install;
            DataPointCollector dataPointCollector = (DataPointCollector) jobContext.sink;
            String eventKeyAllowed = "huawei_referrer";
            if (dataPointCollector.isEventKeyAllowed(eventType, eventKeyAllowed)) {
                HuaweiReferrerResult referrer = jobContext.host.getProfileData().getHuaweiReferrer();
                boolean ready = referrer != null && referrer.hasValue();

                return ready;
            }
        }

        return true;
    }

    /**
     * Acts only on a completed, non-null result: it stores the result in the profile data, hands
     * it to the identifier collector and records HuaweiReferrerCompleted.
     */
    @Override
    public final void finish(JobRequest request, Object result, boolean completed) {
        JobContext jobContext = (JobContext) request;
        HuaweiReferrerResult resultValue = (HuaweiReferrerResult) result;

        if (completed && resultValue != null) {
            jobContext.host.getProfileData().setHuaweiReferrer(resultValue);

            DataPointCollector dataPointCollector = (DataPointCollector) jobContext.sink;
            dataPointCollector.getIdentifierCollector().setReferrerProvider(resultValue);
            dataPointCollector.recordEvent(ConsentLevel.HuaweiReferrerCompleted);
        }
    }
}
