/*
 * Timed job that runs only while the privacy manager reports anyEnabled, and listens for that flag
 * to change. evaluateDelay stops the job when no profile is enabled. evaluateProceed registers the
 * job as a manager listener. A later sleep change then calls onSleepChanged, which asks the owning
 * scheduler to start again and repeat that check. When completion is reported as true, the job
 * records a consent event with the data point collector.
 */
package app.privacy;

import app.attribution2.DataPointMarker;
import app.attribution2.ConsentLevel;
import app.attribution2.DataPointCollector;

import app.job3.TimedJob;
import app.job3.JobContext;
import app.job3.JobNames;

import app.job.JobWaitResult;
import app.job.JobDecision;

import app.job2.JobOwner;

import diagnostic.DiagnosticLogger;
import app.logging5.AdClient;
import app.logging5.AdSettings;

import jobs.JobRequest;
import jobs.JobScheduler;

import java.util.List;

public final class PrivacyProfileSyncJob extends TimedJob
implements ProfileListener {
    public static final AdClient logger;
    public static final String jobTag;

    /**
     * Deny-list changes need no action here, because this job reacts only to the sleep flag.
     */
    @Override
    public void onProfilesChanged() {
    }

    @Override
    public JobWaitResult evaluateDelay(JobContext request) {
        JobContext jobContext = request;
        PrivacyProfileManager privacyProfileManager = jobContext.triggers;
        boolean bl;
        // This is the same monitor the manager's synchronized setters hold while rebuildDenyLists
        // writes anyEnabled.
        synchronized (privacyProfileManager) {
            bl = privacyProfileManager.anyEnabled;
        }
        if (bl) {
            return JobWaitResult.createNoWait();
        }
        return JobWaitResult.createStop();
    }

    @Override
    public JobDecision evaluateProceed(JobContext request) {
        JobContext jobContext = request;
        List list = jobContext.triggers.listeners;
        // Removing before adding stops repeated proceeds from registering the job more than once.
        list.remove(this);
        list.add(this);
        return JobDecision.createProceed();
    }

    @Override
    public void onSleepChanged() {
        ((JobScheduler)this.requireState().owner).requestStart();
    }

    @Override
    public void onCompletionChanged(JobContext request, boolean bl) {
        JobContext jobContext = request;
        // The event is recorded only when the flag is true.
        if (bl) {
            DataPointMarker sink = jobContext.sink;
            ConsentLevel consentLevel = ConsentLevel.PrivacySleepDisabled;
            ((DataPointCollector)sink).recordEvent(consentLevel);
        }
    }

    public PrivacyProfileSyncJob(AdClient adClient, String string) {
        super(adClient, string);
    }

    static {
        jobTag = JobNames.pendencyPrivacyProfileSleepDe;
        AdSettings settings = DiagnosticLogger.getSettings();
        int split = 7 - 2 % 7;
        String category = textcodec.RotatedText.decode("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
        logger = new AdClient(settings, category, jobTag);
    }
}
