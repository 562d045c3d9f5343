/*
 * Holds work until a window measured from the install send time has passed. evaluateDelay stops if
 * the session is closed or the window has elapsed, and otherwise asks for a delay until the window
 * ends. evaluateProceed always proceeds.
 */
package app.job.impl;

import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.job.JobDecision;
import app.job.JobWaitResult;
import app.job3.JobContext;
import app.job3.JobNames;
import app.job3.TimedJob;
import app.session.SessionTracker;
import app.tracker.ProfileManager;
import app.game3.ChatUtils;
import diagnostic.DiagnosticLogger;
import unnamed.TextBuilder;

public final class ScheduledWindowJob extends TimedJob {
    public static final String jobName = JobNames.pendencyInstallTrackingWaitDe;
    public static final AdClient jobSpec;

    static {
        AdSettings settings = DiagnosticLogger.getSettings();
        // The % operator binds before -, so length is 5 and the prefix is the first five
        // characters of the literal.
        int length = 7 - 2 % 7;
        String tag = TextBuilder.compose("ackerTr", length, 7, "ackerTr".substring(0, length), settings);
        jobSpec = new AdClient(settings, tag, jobName);
    }

    public ScheduledWindowJob(AdClient adClient, String name) {
        super(adClient, name);
    }

    @Override
    public final JobWaitResult evaluateDelay(JobContext targetHandler) {
        final SessionTracker tracker = (SessionTracker) targetHandler.storage;
        boolean ackerTr;
        // sessionClosed is read under the tracker's lock, and a closed session stops the job
        // before the window is checked.
        synchronized (tracker) {
            ackerTr = tracker.sessionClosed;
        }
        if (ackerTr) {
            return JobWaitResult.createStop();
        }

        final ProfileManager manager = targetHandler.host;
        long start = manager.getProfileData().getSentTimeMillis();
        // The deadline is the send time plus linkSettings.startDelay converted by
        // ChatUtils.secondsToMillis. For example, a send at 1,000,000 with 10,000 ms from that
        // conversion gives 1,010,000.
        long postbackWindowTimeout = ChatUtils.secondsToMillis(manager.getConfig().getResponse().linkSettings.startDelay) + start;

        // The test is strict, so at exactly the deadline the job gets a delay of 0 rather than a
        // stop. At 1,004,000 in the example the delay is 6,000 ms.
        if(System.currentTimeMillis() > postbackWindowTimeout){
            return JobWaitResult.createStop();
        }

        return JobWaitResult.createDelay(postbackWindowTimeout - System.currentTimeMillis());
    }

    @Override
    public final JobDecision evaluateProceed(JobContext targetHandler) {
        return JobDecision.createProceed();
    }
}
