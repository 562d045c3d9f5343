/*
 * Runs an asynchronous job that connects to the Google Play install referrer service and turns its
 * answer into a ReferrerResult saved on the host profile. createOutcome builds a client under
 * LOCK3 and hands it to a new DorriVelStateListener. It then returns an async result that waits up
 * to maxDelay; the listener later calls readReferrer or retryOrFail, which push the next state
 * through transitionAsync. retryCount, referrerClient and the inherited elapsed value are shared
 * between the job and its listener, and every read or write of referrerClient here happens inside
 * a block synchronized on LOCK3. prepare resets retryCount to 1 before a run, and finish copies a
 * successful result into profile data and the data point collector.
 */
package app.dorrivel;

import app.referrer.ReferrerStatus;

import app.job2.JobOutcome;
import app.job2.JobParams;
import app.job2.JobSchedule;
import app.job2.SimpleJobResult;
import app.job3.JobBase;
import app.job3.JobContext;
import app.job3.JobNames;
import app.init.PollingConfig;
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
import app.game3.ChatUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.List;

/**
 * Retrieves the Google install referrer with configurable retry logic.
 */
public final class DorriVelJob extends JobBase {

    /**
     * Fixed job tag; LOGGER and LOCK3 are static, so every instance and DorriVelStateListener
     * share them.
     */
    public static final String TAG;
    public static final AdClient LOGGER;
    public static final Object LOCK3;

    static {
        // read so that the job name list is initialised first
        List<String> jobNames = JobNames.payloadQueueJobs;
        TAG = "JobDorriVel";
        AdSettings settings = DiagnosticLogger.getSettings();
        // % binds tighter than -, so splitIndex is 7 - (2 % 7) = 5; the logger name comes from
        // StringSlices.rotate over the literal split at that index.
        int splitIndex = 7 - 2 % 7;
        String loggerName = StringSlices.rotate("ackerTr", splitIndex, 7, "ackerTr".substring(0, splitIndex), settings);
        LOGGER = new AdClient(settings, loggerName, "JobDorriVel");
        // Guards referrerClient between the job thread and the referrer callbacks.
        LOCK3 = new Object();
    }

    /**
     * Attempt number: set to 1 in prepare, raised before each retry, and reported in every
     * ReferrerResult.
     */
    public int retryCount;
    /**
     * Client for the current attempt, or null once closeClient has run.
     */
    public InstallReferrerClient referrerClient;

    public DorriVelJob(String category, List<String> tags, JobSchedule trigger,
                             JobPolicy policy, AdClient logger) {
        super(category, tags, trigger, policy, logger);
    }

    /**
     * Each call starts one connection attempt. On a ResumeAsyncTimeOut resume the old client is
     * closed first. With policy.retryCount 2 the limit is 3: the first two timeouts raise
     * retryCount to 2 and then 3 and reconnect, and the third ends the job with TimedOut.
     */
    @Override
    public final JobOutcome<DorriVelOutcome> createOutcome(JobRequest input,
                                                          JobParams resumeState) {
        JobContext ctx = (JobContext) input;
        // stallRetrySettings supplies both the attempt limit and the maxDelay wait used at the
        // end.
        PollingConfig policy = ctx.host.getConfig().getResponse().stallRetrySettings;

        if (resumeState == JobParams.ResumeAsyncTimeOut) {
            closeClient();
            if (retryCount >= policy.retryCount + 1) {
                return SimpleJobResult.completeWith(ReferrerResult.withStatus(retryCount, ChatUtils.elapsedSecondsSince(elapsed), ReferrerStatus.TimedOut));
            }
            retryCount++;
        }

        // The client is built and registered while LOCK3 is held, so the listener's Ok branch,
        // which takes the same lock, cannot read referrerClient before this block finishes.
        try {
            Object obj = LOCK3;
            synchronized (obj) {
                InstallReferrerClient.Builder builder = InstallReferrerClient.newBuilder(ctx.postData.context);
                referrerClient = builder.build();
                DorriVelStateListener listener = new DorriVelStateListener(this, ctx);
                referrerClient.startConnection(listener);
            }
        } catch (Throwable err) {
            LOGGER.log("Un" + "able to create referrer client: " + err.getMessage());
            return SimpleJobResult
                    .completeWith(ReferrerResult.withStatus(retryCount, ChatUtils.elapsedSecondsSince(elapsed), ReferrerStatus.MissingDependency));
        }
        // The job now waits for the listener to call transitionAsync, up to maxDelay seconds
        // converted to milliseconds.
        return SimpleJobResult.asyncResult(ChatUtils.secondsToMillis(policy.maxDelay));
    }

    @Override
    public final void prepare(JobRequest scene) {
        JobContext ctx = (JobContext) scene;
        // Resets the attempt counter so each run of the job starts at attempt 1.
        retryCount = 1;
    }

    @Override
    public final void finish(
            JobRequest scene,
            Object o,
            boolean success
    ) {
        JobContext ctx = (JobContext) scene;
        DorriVelOutcome result = (DorriVelOutcome) o;
        // Failed runs and null results leave the stored referrer untouched.
        if (!success) return;
        if (result != null) {
            // On success the result is saved to profile data, set as the vendor id provider, and a
            // DorriVelCompleted event is recorded.
            ctx.host.getProfileData()
                    .setInstallReferrer(result);
            DataPointCollector collector = (DataPointCollector) ctx.sink;
            collector.getIdentifierCollector().setVendorIdProvider(result);
            collector.recordEvent(ConsentLevel.DorriVelCompleted);
        }
    }

    @Override
    public final PlatformUtils createTask(JobRequest scene) {
        JobContext ctx = (JobContext) scene;
        return PlatformUtils.create();
    }

    /**
     * Shared failure path for the listener. It closes the client, then either schedules another
     * attempt after initialDelay or completes with the failure status. A retry needs a supported
     * status and retryCount below policy.retryCount + 1. With policy.retryCount 2, failures at
     * retryCount 1 and 2 retry, and a failure at retryCount 3 completes the job.
     */
    public static void retryOrFail(DorriVelJob job, JobContext ctx, ReferrerStatus status) {
        job.closeClient();
        PollingConfig policy = ctx.host.getConfig().getResponse().stallRetrySettings;
        ReferrerResult result = ReferrerResult.withStatus(job.retryCount, ChatUtils.elapsedSecondsSince(job.elapsed), status);
        if (result.isSupported() && job.retryCount < policy.retryCount + 1) {
            // initialDelay is converted to milliseconds and divided back by 1000.0, so an
            // initialDelay of 5 renders as 5.0 in the log.
            String delaySeconds = ChatUtils.secondsToMillis(policy.initialDelay) / 1000.0 + " s";
            String msg = "Ga" + "ther failed, retrying in " + delaySeconds + "econds";
            LOGGER.log(msg);
            // The delay path counts the attempt here; createOutcome only counts attempts on a
            // ResumeAsyncTimeOut resume.
            job.retryCount++;
            job.transitionAsync(SimpleJobResult.delayResult(ChatUtils.secondsToMillis(policy.initialDelay)));
        } else {
            job.transitionAsync(SimpleJobResult.completeWith(result));
        }
    }

    /**
     * Reads the details from a connected client into a ReferrerResult. A null details object gives
     * MissingDependency, an exception from the call gives NoData, and otherwise the status is Ok.
     */
    public static ReferrerResult readReferrer(DorriVelJob job, InstallReferrerClient client) {
        ReferrerDetails details;
        try {
            details = client.getInstallReferrer();
            if (details == null) {
                return ReferrerResult.withStatus(job.retryCount, ChatUtils.elapsedSecondsSince(job.elapsed), ReferrerStatus.MissingDependency);
            }
        } catch (Throwable err) {
            return ReferrerResult.withStatus(job.retryCount, ChatUtils.elapsedSecondsSince(job.elapsed), ReferrerStatus.NoData);
        }

        String ref = details.getInstallReferrer();
        long begin = details.getInstallBeginTimestampSeconds();
        long click = details.getReferrerClickTimestampSeconds();
        Boolean instant = null;
        Long beginServer = null;
        Long clickServer = null;
        String version = null;

        // Each newer getter is looked up by reflection before it is called, so a library without
        // one throws at the first missing method and leaves that value and all later ones null.
        try {
            details.getClass().getMethod(StringDecoder.decode("tGooglePlayInstantParamge"));
            instant = details.getGooglePlayInstantParam();
            details.getClass().getMethod(StringDecoder.decode("tInstallBeginTimestampServerSecondsge"));
            beginServer = details.getInstallBeginTimestampServerSeconds();
            details.getClass().getMethod(StringDecoder.decode("tReferrerClickTimestampServerSecondsge"));
            clickServer = details.getReferrerClickTimestampServerSeconds();
            details.getClass().getMethod(StringDecoder.decode("tInstallVersionge"));
            version = details.getInstallVersion();
        } catch (Throwable err) {
            // Older library version
            String msg = "Ol" + "d version of the Google Install Referrer library detected, "
                    + "upgrade to version 2.1 or newer for full functionality";
            LOGGER.log(msg);
        }

        // Three result shapes: with no instant flag, only the referrer and client timestamps are
        // kept; with the flag but any later field missing, the flag is added; with everything
        // present, every field is filled.
        if (instant == null) {
            return new ReferrerResult(System.currentTimeMillis(), job.retryCount, ChatUtils.elapsedSecondsSince(job.elapsed), ReferrerStatus.Ok, ref, begin, null, click, null, null, null);
        } else if (beginServer == null || clickServer == null || version == null) {
            return new ReferrerResult(System.currentTimeMillis(), job.retryCount, ChatUtils.elapsedSecondsSince(job.elapsed), ReferrerStatus.Ok, ref, begin, null, click, null, instant, null);
        } else {
            return new ReferrerResult(System.currentTimeMillis(), job.retryCount, ChatUtils.elapsedSecondsSince(job.elapsed), ReferrerStatus.Ok, ref, begin, beginServer, click, clickServer, instant, version);
        }
    }

    /**
     * Ends the connection if one is open and always clears referrerClient, even when endConnection
     * throws, so a second call does nothing.
     */
    public final void closeClient() {
        synchronized (DorriVelJob.LOCK3) {
            try {
                if (referrerClient != null) {
                    referrerClient.endConnection();
                }
            } catch (Throwable err) {
                LOGGER.log("Un" + "able to close the referrer client: " + err.getMessage());
            }
            referrerClient = null;
        }
    }

    /**
     * Returns false only when stall retry settings are enabled, the collector allows the Install
     * event key, and no stored referrer with data exists; in every other case the job counts as
     * complete.
     */
    @Override
    public final boolean shouldComplete(JobRequest scene) {
        JobContext ctx = (JobContext) scene;
        if (ctx.host
                .getConfig()
                .getResponse().stallRetrySettings
                .enabled) {
            EventType event = EventType.Install;
            StringBuilder nameHigh = new StringBuilder();
            // The event key is built by moving the literal's last two characters in front of its
            // first fourteen.
            nameHigh.append("stall_referrerin".substring(0, 14));
            StringBuilder nameLow = new StringBuilder();
            nameLow.append("stall_referrerin".substring(14, 16));
            String eventName = nameLow + nameHigh.toString();
            if (((DataPointCollector) ctx.sink)
                    .isEventKeyAllowed(event, eventName)) {
                DorriVelOutcome saved = ctx.host
                        .getProfileData()
                        .getInstallReferrer();
                if (saved == null || !saved.hasData()) {
                    return false;
                }
            }
        }
        return true;
    }
}
