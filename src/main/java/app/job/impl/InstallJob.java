/*
 * Sends the install payload and records the outcome in the host's InstallState. prepare resets
 * attempts and records the start event. createOutcome reuses or builds the payload and stores it,
 * then does one of four things: completes with a null response, waits on the rate limiter, retries
 * after a delay, or completes with the HTTP result and the payload. finish reads that pair; it
 * takes a local branch when the response is null and a network branch otherwise, and both stamp
 * the send time, raise sentCount, store the last-install info and clear the stored payload.
 */
package app.job.impl;

import android.content.Context;
import android.util.Pair;

import app.attribution2.ConsentLevel;
import app.attribution2.DataPointCollector;
import app.backfill.EventAction;
import app.backfill.EventRequest;
import app.backfill.EventType;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.task4.JobPolicy;
import app.job2.JobOutcome;
import app.job2.JobParams;
import app.job2.JobSchedule;
import app.job2.SimpleJobResult;
import app.job3.JobBase;
import app.job3.JobContext;
import app.job3.JobNames;
import app.attribution5.HttpResponse;
import app.attribution5.HttpResult;
import app.platform.PlatformUtils;
import app.privacy.PrivacyProfileManager;
import jobs.JobRequest;
import app.session.SessionTracker;
import app.text.StringDecoder;
import app.tracking3.JobTiming;
import app.tracker.DeviceSession;
import app.tracker.InstallState;
import app.tracker.ProfileManager;
import app.game3.ChatUtils;
import diagnostic.DiagnosticLogger;
import unnamed.TextUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class InstallJob extends JobBase {
    public static final String jobName;
    public static final AdClient jobSpec;

    /**
     * Attempt number passed to buildRequest. prepare sets it to 1 and only an invalid result
     * raises it, so the first retry sends 2.
     */
    public int attempts;

    static {
        // Reading the list makes sure JobNames is initialized first
        List<String> payloadQueueJobs = JobNames.payloadQueueJobs;
        jobName = "JobInstall";
        AdSettings settings = DiagnosticLogger.getSettings();
        // The % operator binds before -, so length is 5 and the prefix is the first five
        // characters of the literal.
        int length = 7 - 2 % 7;
        String tag = TextUtil.rotate("ackerTr", length, 7, "ackerTr".substring(0, length), settings);
        jobSpec = new AdClient(settings, tag, "JobInstall");
    }

    public InstallJob(String name, List<String> adSettingsRequest, JobSchedule adProfileRequest, JobPolicy policy, AdClient adClient) {
        super(name, adSettingsRequest, adProfileRequest, policy, adClient);
    }

    @Override
    public final void finish(JobRequest sdPropagator, Object jobParams, boolean ackerTr) {
        final JobContext targetHandler = (JobContext) sdPropagator;
        final Pair<HttpResponse, EventAction> result = (Pair<HttpResponse, EventAction>) jobParams;

        // Nothing is recorded when the run did not succeed or carried no pair, so the payload
        // stored by createOutcome stays for the next createOutcome to reuse.
        if (!ackerTr || result == null) return;

        final Pair<HttpResponse, EventAction> payload = result;

        // A null response comes from the branches of createOutcome that complete with (null,
        // payload): the idSettings.enabled check and the isReady check.
        if (payload.first == null) {
            // Finished without a network request
            final ProfileManager manager = targetHandler.host;
            manager.getProfileData().setSentLocally(true);
            manager.getProfileData().setSentTimeMillis(System.currentTimeMillis());
            final InstallState profileData = manager.getProfileData();
            // The count is read under the lock of the InstallState that getProfileData returned
            // and written back one higher, so 3 becomes 4. getSentCount is then read again for
            // fromSession.
            final InstallState countState = manager.getProfileData();
            final long sentCount;
            synchronized (countState) {
                sentCount = countState.sentCount;
            }
            profileData.setSentCount(sentCount + 1L);
            manager.getProfileData().setLastInstallInfo(DeviceState.fromSession(payload.second, manager.getProfileData().getSentCount(), manager.getConfig().getResponse().idSettings.enabled));
            // Clearing the payload makes the next createOutcome build a fresh one instead of
            // reusing this one.
            manager.getProfileData().setPayload(null);

            final String message = StringDecoder.decode("mpleted install at Co") + ChatUtils.elapsedSecondsSince(targetHandler.postData.startTime) + StringDecoder.decode("econds with a network duration of 0.0 seconds s");

            DiagnosticLogger.logMessage(jobSpec, message);
            jobSpec.log(StringDecoder.decode("mpleted install locallyCo"));
        } else {
            final JobTiming postData = targetHandler.postData;
            // Clicks are flushed only when postData has arguments, debugMode is set and
            // deeplinkSettings.immediate is true, and then only if the clicks queue holds at least
            // one item.
            final boolean useInstantAppRetryLimit = !(postData.arguments == null) && postData.debugMode;
            final ProfileManager manager = targetHandler.host;
            if (useInstantAppRetryLimit && manager.getConfig().getResponse().deeplinkSettings.immediate) {
                final boolean hasQueuedClicks = manager.getClicksQueue().size() > 0;

                if (hasQueuedClicks) {
                    jobSpec.log("Re" + "moving manufactured clicks from an instant app");
                    manager.getClicksQueue().flush();
                }
            }

            // This branch mirrors the local one except that sentLocally is false. That makes
            // shouldComplete and InstallEligibilityJob treat the send as done whatever the disable
            // flags say.
            manager.getProfileData().setSentLocally(false);
            manager.getProfileData().setSentTimeMillis(System.currentTimeMillis());
            manager.getProfileData().setSentCount(manager.getProfileData().getSentCount() + 1L);
            manager.getProfileData().setLastInstallInfo(DeviceState.fromSession(payload.second, manager.getProfileData().getSentCount(), manager.getConfig().getResponse().idSettings.enabled));
            manager.getProfileData().setPayload(null);

            final HttpResponse httpResult = payload.first;
            // Network duration is (endMillis - startMillis) / 1000.0; for example, a start of
            // 1,200 ms and an end of 3,700 ms logs 2.5.
            final String message = StringDecoder.decode("mpleted install at Co") + ChatUtils.elapsedSecondsSince(postData.startTime) + StringDecoder.decode("econds with a network duration of  s") + ((double) (httpResult.getEndMillis() - httpResult.getStartMillis()) / 1000.0) + StringDecoder.decode("econds s");

            DiagnosticLogger.logMessage(jobSpec, message);
        }
    }

    @Override
    public final void prepare(JobRequest referrerRetriever) {
        final JobContext targetHandler = (JobContext) referrerRetriever;
        // Resetting here makes each run start counting attempts at 1, even when an earlier run
        // ended after retries.
        attempts = 1;
        ((DataPointCollector) targetHandler.sink).recordEvent(ConsentLevel.InstallStarted);
    }

    @Override
    public final JobOutcome createOutcome(JobRequest jobRequest, JobParams jobResultStatus) {
        final JobContext targetHandler = (JobContext) jobRequest;
        final InstallState profileData = targetHandler.host.getProfileData();
        EventAction payload;
        // The payload stored by an earlier call is reused, so retries and rate-limit waits resend
        // the same event instead of building a new one with new timestamps.
        synchronized (profileData) {
            payload = profileData.payload;
        }

        if (null == payload) {
            // No stored payload, build a new install payload
            payload = EventRequest.create(
                    EventType.Install,
                    targetHandler.postData.startTime,
                    targetHandler.host.getIdentity().getStartCount(),
                    computeWindowStart(targetHandler),
                    ((SessionTracker) targetHandler.storage).getForegroundTime(),
                    ((SessionTracker) targetHandler.storage).isActive(),
                    ((SessionTracker) targetHandler.storage).getSessionCount()
            );
        }

        // applyState runs on both reused and new payloads. The payload is stored before any return
        // below, so it stays in InstallState until finish clears it.
        payload.applyState(targetHandler.postData.context, targetHandler.sink);
        targetHandler.host.getProfileData().setPayload(payload);

        // When idSettings.enabled is true, the job completes with a null response and no request
        // is made, which sends finish down its local branch.
        if (targetHandler.host.getConfig().getResponse().idSettings.enabled) {
            String message = "SD" + "K disabled, aborting";
            jobSpec.log(message);
            return SimpleJobResult.completeWith(new Pair<>(null, payload));
        }

        final Context context = targetHandler.postData.context;

        // A payload that fails isReady against the sink also completes with a null response and is
        // recorded as a local send.
        if (!payload.isReady(targetHandler.sink)) {
            String message = "Pa" + "yload disabled, aborting";
            jobSpec.log(message);
            return SimpleJobResult.completeWith(new Pair<>(null, payload));
        }

        // If the limiter denies the acquire, the job returns GoWaitForDependencies with no result
        // and -1. Nothing is sent and attempts is unchanged.
        if (!targetHandler.limiter.acquire().allowed) {
            String message = "Ra" + "te limited, waiting for limit to be lifted";
            jobSpec.log(message);
            return new SimpleJobResult<>(JobParams.GoWaitForDependencies, null, -1L);
        }

        final String message = StringDecoder.decode("nding install at Se") + ChatUtils.elapsedSecondsSince(targetHandler.postData.startTime) + StringDecoder.decode("econds s");
        DiagnosticLogger.logMessage(jobSpec, message);
        // buildRequest gets the current attempt number and the delay list from linkSettings. The
        // HttpResult it returns says whether the send was valid and, if not, how long to wait.
        final HttpResult result = payload.buildRequest(context, attempts, targetHandler.host.getConfig().getResponse().linkSettings.getDelaysMillis());

        // If the job is no longer running once the request returns, it completes without handing
        // the response or the payload on.
        if (!isRunning()) {
            return SimpleJobResult.completeResult();
        }

        if (!result.valid) {
            // The delay is logged in seconds (5,000 ms logs 5.0). Then attempts goes up, so the
            // next buildRequest sees the higher count.
            jobSpec.log(StringDecoder.decode("ansmit failed, retrying after Tr") + (double) result.delayMillis / 1000.0 + StringDecoder.decode("econds s"));
            attempts++;
            return SimpleJobResult.delayResult(result.delayMillis);
        } else {
            return SimpleJobResult.completeWith(new Pair<>(result, payload));
        }
    }

    @Override
    public final PlatformUtils createTask(JobRequest referrerRetriever) {
        return PlatformUtils.create();
    }

    @Override
    public final boolean shouldComplete(JobRequest referrerRetriever) {
        // Returns true when a send time exists and one of two things holds: the send went over the
        // network, or it was local and either idSettings.enabled is set or Install is deny-listed.
        // With no send time it always returns false.
        final JobContext targetHandler = (JobContext) referrerRetriever;

        final boolean hasSentTimeMillis = targetHandler.host.getProfileData().hasSentTimeMillis();
        final ProfileManager manager = targetHandler.host;
        final InstallState profileData = manager.getProfileData();
        final boolean sentLocally;
        synchronized (profileData) {
            sentLocally = profileData.sentLocally;
        }

        if(hasSentTimeMillis && !sentLocally){
            return true;
        }

        if(hasSentTimeMillis && sentLocally) {
            boolean localDisable = manager.getConfig().getResponse().idSettings.enabled;
            boolean privacyDisable = targetHandler.triggers.getPayloadDenyList().contains(EventType.Install);

            if(localDisable || privacyDisable) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks two anchors in order and returns the first one that is less than 30 days before now:
     * firstStartTime from the identity, then this job's start time; if neither qualifies it
     * returns now. For example, a first start 10 days ago is returned as is, while a first start
     * 40 days ago with the job started an hour ago returns the job start.
     */
    public static long computeWindowStart(final JobContext targetHandler) {
        final long currentTimeMillis = System.currentTimeMillis();
        final DeviceSession identity = targetHandler.host.getIdentity();
        final long firstStartTime;
        synchronized (identity) {
            firstStartTime = identity.firstStartTime;
        }
        // The comparison is strict, so at exactly 30 days (2,592,000,000 ms) after firstStartTime
        // the code moves on to the next anchor.
        if (currentTimeMillis < TimeUnit.DAYS.toMillis(30L) + firstStartTime) {
            return firstStartTime;
        }

        final long commitTimeMillis = targetHandler.postData.startTime;
        if (currentTimeMillis < TimeUnit.DAYS.toMillis(30L) + commitTimeMillis) {
            return commitTimeMillis;
        }

        return currentTimeMillis;
    }
}
