/*
 * Decides whether work can wait on the install send state. evaluateDelay reads the host profile's
 * install record and answers either no-wait or stop. evaluateProceed returns a fixed decision. The
 * stop cases match exactly the cases where InstallJob.shouldComplete returns true, so any change
 * to one must also be made in the other.
 */
package app.job.impl;

import app.backfill.EventType;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.job.JobDecision;
import app.job.JobWaitResult;
import app.job3.JobContext;
import app.job3.JobNames;
import app.job3.TimedJob;
import app.privacy.PrivacyProfileManager;
import app.tracker.InstallState;
import app.tracker.ProfileManager;
import diagnostic.DiagnosticLogger;
import unnamed.TextBuilder;

public final class InstallEligibilityJob extends TimedJob {
    public static final String jobName = JobNames.pendencyPostInstallReadyDe;
    public static final AdClient jobSpec;

    static {
        AdSettings settings = DiagnosticLogger.getSettings();
        // The % operator binds tighter than -, so length is 5 and the tag prefix is the first five
        // characters of the literal.
        int length = 7 - 2 % 7;
        String tag = TextBuilder.compose("ackerTr", length, 7, "ackerTr".substring(0, length), settings);
        jobSpec = new AdClient(settings, tag, jobName);
    }

    public InstallEligibilityJob(AdClient adClient, String name) {
        super(adClient, name);
    }

    @Override
    public final JobWaitResult evaluateDelay(JobContext endpoint) {
        // A config that is not ready, or a profile with no send time yet, gives no-wait rather
        // than stop, so nothing is ruled out before InstallJob.finish has stamped a send time.
        if (!endpoint.host.getConfig().isReady()) {
            return JobWaitResult.createNoWait();
        }

        final ProfileManager manager = endpoint.host;
        if (!manager.getProfileData().hasSentTimeMillis()) {
            return JobWaitResult.createNoWait();
        }

        final InstallState profileData = manager.getProfileData();
        boolean sentLocally;
        // sentLocally is read under the lock of the InstallState, which is the same monitor
        // InstallJob uses when it reads this object.
        synchronized (profileData) {
            sentLocally = profileData.sentLocally;
        }

        // A local send, which InstallJob.finish records when there is no HTTP response, stops only
        // if idSettings.enabled is true or Install is on the privacy deny list; a network send
        // (sentLocally false) always falls through to stop.
        if (sentLocally) {
            boolean useGlobalDisable = manager.getConfig().getResponse().idSettings.enabled;
            boolean denyListed = endpoint.triggers.getPayloadDenyList().contains(EventType.Install);

            if (!useGlobalDisable && !denyListed) {
                return JobWaitResult.createNoWait();
            }
        }

        return JobWaitResult.createStop();
    }

    @Override
    public final JobDecision evaluateProceed(JobContext targetHandler) {
        // Every context gets a decision built with false, and the argument is never read.
        return new JobDecision(false);
    }
}
