/*
 * Runs an asynchronous job that connects to the Samsung Galaxy Store install referrer client and
 * stores the resulting ReferrerOutcome on the host profile. createOutcome delegates to
 * runJobInternal. That method builds the client under LOCK2, starts the connection and waits up to
 * timeoutSeconds, closing and reconnecting on each timeout until referrerRetrySettings.attempts is
 * used up. prepare resets retryCount to 1, and finish copies a successful result into profile data
 * and the collector's Samsung provider. shouldComplete decides whether a stored result already
 * satisfies the job.
 */
package app.syvero;

import app.referrer.ReferrerStatus;

import app.job2.JobOutcome;
import app.job2.JobParams;
import app.job2.JobSchedule;
import app.job2.SimpleJobResult;
import app.job3.JobBase;
import app.job3.JobContext;
import app.job3.JobNames;
import app.platform.PlatformUtils;
import app.backfill.EventType;
import app.attribution2.ConsentLevel;
import app.attribution2.DataPointCollector;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import jobs.JobRequest;
import app.task4.JobPolicy;
import app.strings.StringDecoder;
import app.strings.StringSlices;
import diagnostic.DiagnosticLogger;

import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient;

import java.util.List;

/**
 * Reads the Samsung Galaxy Store install referrer via the Samsung SDK.
 */
public final class SyveRoJob extends JobBase {

    public static final String TAG;
    public static final AdClient LOGGER;
    public static final Object LOCK2;

    static {
        // read so that the job name list is initialised first
        List<String> jobNames = JobNames.payloadQueueJobs;
        TAG = "JobSyveRo";
        AdSettings settings = DiagnosticLogger.getSettings();
        // % binds tighter than -, so splitIndex is 5 and the logger name comes from
        // StringSlices.rotate over the literal split there.
        int splitIndex = 7 - 2 % 7;
        String loggerName = StringSlices.rotate("ackerTr", splitIndex, 7, "ackerTr".substring(0, splitIndex), settings);
        LOGGER = new AdClient(settings, loggerName, "JobSyveRo");
        // Guards referrerClient between setup in runJobInternal and closeClient.
        LOCK2 = new Object();
    }

    /**
     * Attempt number, set to 1 in prepare and raised on each timeout resume that does not give up.
     */
    public int retryCount;

    public SyveRoJob(String category, List<String> tags, JobSchedule trigger,
                              JobPolicy policy, AdClient logger) {
        super(category, tags, trigger, policy, logger);
    }

    @Override
    public final JobOutcome<ReferrerOutcome> createOutcome(JobRequest input,
                                                    JobParams resumeState) {
        JobContext ctx = (JobContext) input;
        return runJobInternal(ctx, resumeState);
    }

    @Override
    public final void prepare(JobRequest scene) {
        JobContext ctx = (JobContext) scene;
        retryCount = 1;
    }

    @Override
    public final void finish(
            JobRequest scene,
            Object result,
            boolean success
    ) {
        JobContext ctx = (JobContext) scene;
        ReferrerOutcome referrerResult = (ReferrerOutcome) result;
        // Failed runs and null results leave the stored Samsung referrer as it was.
        if (!success) {
            return;
        }
        if (referrerResult != null) {
            ctx.host.getProfileData()
                    .setSyveRo(referrerResult);
            DataPointCollector collector = (DataPointCollector) ctx.sink;
            collector.getIdentifierCollector().setSamsungProvider(referrerResult);
            collector.recordEvent(ConsentLevel.SyveRoCompleted);
        }
    }

    @Override
    public final PlatformUtils createTask(JobRequest scene) {
        JobContext ctx = (JobContext) scene;
        return PlatformUtils.create();
    }

    /**
     * Returns false only when referrer retry settings are enabled, the collector allows the
     * Install event key, and no stored Samsung result with data exists; otherwise the job counts
     * as complete.
     */
    @Override
    public final boolean shouldComplete(JobRequest scene) {
        JobContext ctx = (JobContext) scene;
        if (ctx.host
                .getConfig()
                .getResponse().referrerRetrySettings
                .enabled) {
            EventType event = EventType.Install;
            StringBuilder nameHigh = new StringBuilder();
            // The event key is built by moving the literal's last two characters in front of its
            // first fourteen.
            nameHigh.append("msung_referrersa".substring(0, 14));
            StringBuilder nameLow = new StringBuilder();
            nameLow.append("msung_referrersa".substring(14, 16));
            String eventName = nameLow + nameHigh.toString();
            if (((DataPointCollector) ctx.sink).isEventKeyAllowed(event, eventName)) {
                ReferrerOutcome saved = ctx.host
                        .getProfileData()
                        .getSyveRo();
                if (saved == null || !saved.hasData()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Ends any open connection and always clears referrerClient, even when endConnection throws.
     */
    public final void closeClient() {
        synchronized (SyveRoJob.LOCK2) {
            try {
                if (referrerClient != null) {
                    referrerClient.endConnection();
                }
            } catch (Throwable connError) {
                LOGGER.log(StringDecoder.decode("able to close the referrer client: Un") + connError.getMessage());
            }
            referrerClient = null;
        }
    }

    /**
     * Client for the current attempt; null after closeClient.
     */
    public InstallReferrerClient referrerClient;

    /**
     * With config.attempts 2 the limit is 3: the first two timeouts raise retryCount to 2 and 3
     * and reconnect, and the third completes with TimedOut.
     */
    public final JobOutcome<ReferrerOutcome> runJobInternal(JobContext ctx, JobParams state) {
        var config = ctx.host.getConfig().getResponse().referrerRetrySettings;

        if (state == JobParams.ResumeAsyncTimeOut) {
            closeClient();
            if (retryCount >= config.attempts + 1) {
                // Give up
                SyveRoResult giveUpResult = SyveRoResult.create(retryCount, elapsedSeconds(), ReferrerStatus.TimedOut);
                return SimpleJobResult.completeWith(giveUpResult);
            }
            retryCount++;
        }

        // The builder, client and listener are set up under LOCK2 so closeClient cannot clear the
        // field partway through setup.
        try {
            Object obj = LOCK2;
            synchronized (obj) {
                InstallReferrerClient.Builder builder = InstallReferrerClient.newBuilder(ctx.postData.getContext());

                referrerClient = builder.build();

                SyveRoStateListener referrerStateListener = new SyveRoStateListener();
                referrerClient.startConnection(referrerStateListener);
            }
        } catch (Throwable th) {
            LOGGER.log(StringDecoder.decode("able to create referrer client: Un") + th.getMessage());
            SyveRoResult noDep = SyveRoResult.create(retryCount, elapsedSeconds(), ReferrerStatus.MissingDependency);
            return SimpleJobResult
                    .completeWith(noDep);
        }

        // Waits timeoutSeconds, converted to milliseconds, for an asynchronous transition.
        return SimpleJobResult.asyncResult(app.game3.ChatUtils.secondsToMillis(config.timeoutSeconds));
    }
}
