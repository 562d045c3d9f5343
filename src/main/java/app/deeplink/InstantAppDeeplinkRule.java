/*
 * Holds a job until an instant-app deeplink window has passed. evaluateDelay stops when the posted
 * timing has no arguments or debugMode is off, and runs at once while the config is not ready. It
 * stops once profile data has an attribution, and otherwise delays until startTime plus a window
 * taken from the config's deeplink settings. When the job completes and the same arguments and
 * debugMode check passes, onCompletionChanged records an InstantAppDeeplinkReady event on the
 * context's sink.
 */
package app.deeplink;

import app.attribution2.ConsentLevel;
import app.attribution2.DataPointCollector;
import app.game3.ChatUtils;
import app.job.JobDecision;
import app.job.JobWaitResult;
import app.job3.JobContext;
import app.job3.JobNames;
import app.job3.TimedJob;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.tracker.ProfileManager;
import app.tracking3.JobTiming;
import diagnostic.DiagnosticLogger;
import jobs.JobRequest;
import unnamed.ConfigHelper;

public final class InstantAppDeeplinkRule extends TimedJob {
    public static final String SOURCE_TAG = JobNames.pendencyInstantAppDeeplinkProcessedDe;
    public static final AdClient descriptor;

    static {
        AdSettings settings = DiagnosticLogger.getSettings();
        // % binds tighter than -, so this evaluates to 5.
        int prefixLength = 7 - 2 % 7;
        String tag = ConfigHelper.substringConcat("ackerTr", prefixLength, 7, "ackerTr".substring(0, prefixLength), settings);
        descriptor = new AdClient(settings, tag, SOURCE_TAG);
    }

    public InstantAppDeeplinkRule(AdClient descriptor, String namespacePrefix) {
        super(descriptor, namespacePrefix);
    }

    // Waits until the instant-app window after the start time has passed, unless attribution is already known
    @Override
    public final JobWaitResult evaluateDelay(JobContext request) {
        JobContext context = request;
        JobTiming postData = context.postData;
        // Both checks must pass here; the same pair gates the completion event further down.
        if (postData.arguments == null || !postData.debugMode) {
            return JobWaitResult.createStop();
        }

        ProfileManager host = context.host;
        // This returns before getResponse() is read below, so the window is only taken from a
        // ready config.
        if (!host.getConfig().isReady()) {
            return JobWaitResult.createNoWait();
        }

        // An attribution that is already present ends the wait with a stop rather than a delay.
        if (host.getProfileData().getAttribution() != null) {
            return JobWaitResult.createStop();
        }

        // The window comes from the batchSize field of the deeplink settings, converted through
        // secondsToMillis.
        long windowMs = ChatUtils.secondsToMillis(host.getConfig().getResponse().deeplinkSettings.batchSize);
        // E.g. startTime 10000 with windowMs 5000 gives a deadline of 15000; at 12000 the job
        // waits 3000 ms, and past 15000 it stops.
        long deadlineMs = postData.startTime + windowMs;

        if (System.currentTimeMillis() > deadlineMs) {
            return JobWaitResult.createStop();
        }

        long remainingMs = deadlineMs - System.currentTimeMillis();
        return JobWaitResult.createDelay(remainingMs);
    }

    @Override
    public final JobDecision evaluateProceed(JobContext request) {
        JobContext context = request;
        return JobDecision.createProceed();
    }

    @Override
    public final void onCompletionChanged(JobContext request, boolean done) {
        JobContext context = request;
        // Only a call with done true can record the event; done false does nothing.
        if (done) {
            JobTiming postData = context.postData;
            if (postData.arguments != null && postData.debugMode) {
                ConsentLevel dp = ConsentLevel.InstantAppDeeplinkReady;
                ((DataPointCollector) context.sink).recordEvent(dp);
            }
        }
    }
}
