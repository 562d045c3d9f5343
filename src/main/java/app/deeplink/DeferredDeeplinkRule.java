/*
 * Decides whether a timed job should wait for deferred click data. evaluateDelay stops once the
 * session tracker reports the session closed, and runs at once when the clicks queue holds
 * anything. Otherwise it delays until a deadline built from the queue's totalBytes() value plus a
 * window from the host config. evaluateProceed always lets the job proceed.
 */
package app.deeplink;

import app.game3.ChatUtils;
import app.job.JobDecision;
import app.job.JobWaitResult;
import app.job3.JobContext;
import app.job3.JobNames;
import app.job3.TimedJob;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.session.SessionTracker;
import app.tracker.ProfileManager;
import diagnostic.DiagnosticLogger;
import jobs.JobRequest;
import unnamed.ConfigHelper;

public final class DeferredDeeplinkRule extends TimedJob {
    public static final String SOURCE_TAG = JobNames.pendencyClickTrackingWaitDe;
    /**
     * One descriptor shared by every instance, built once in the static block below with
     * SOURCE_TAG.
     */
    public static final AdClient descriptor;

    static {
        AdSettings settings = DiagnosticLogger.getSettings();
        // % binds tighter than -, so this evaluates to 7 - 2 = 5.
        int prefixLength = 7 - 2 % 7;
        String tag = ConfigHelper.substringConcat("ackerTr", prefixLength, 7, "ackerTr".substring(0, prefixLength), settings);
        descriptor = new AdClient(settings, tag, SOURCE_TAG);
    }

    public DeferredDeeplinkRule(AdClient descriptor, String namespacePrefix) {
        super(descriptor, namespacePrefix);
    }

    // Waits while the clicks queue is empty and its window has not yet elapsed
    @Override
    public final JobWaitResult evaluateDelay(JobContext request) {
        JobContext context = request;
        boolean isSessionClosed;
        // The closed flag is read under the tracker's own monitor, matching any writer that holds
        // the same lock.
        SessionTracker host = (SessionTracker) context.storage;
        synchronized (host) {
            isSessionClosed = host.sessionClosed;
        }
        if (isSessionClosed) {
            return JobWaitResult.createStop();
        }

        ProfileManager host2 = context.host;
        // A queued click returns before the window is read, so a non-empty queue never waits.
        if (host2.getClicksQueue().size() > 0) {
            return JobWaitResult.createNoWait();
        }

        long windowMs = ChatUtils.secondsToMillis(host2.getConfig().getResponse().deferredSettings.windowSeconds);
        // E.g. if totalBytes() returns 1000 and windowMs is 30000, endMs is 31000.
        long endMs = host2.getClicksQueue().totalBytes() + windowMs;

        if (System.currentTimeMillis() > endMs) {
            return JobWaitResult.createStop();
        }

        // With endMs 31000 and a current time of 25000, the job is delayed 6000 ms.
        long remainingMs = endMs - System.currentTimeMillis();
        return JobWaitResult.createDelay(remainingMs);
    }

    @Override
    public final JobDecision evaluateProceed(JobContext request) {
        JobContext context = request;
        return JobDecision.createProceed();
    }
}
