/*
 * Runs a single synchronous fetch of the Meta install referrer and stores the outcome in the
 * profile data. createOutcome asks MetaReferrerUtil for the referrer using the configured package
 * list and fallback package, and it always completes without retrying. shouldComplete reports
 * whether a stored entry already has data, and finish publishes a completed entry to the profile
 * and the identifier collector.
 */
package app.referrer.job;

import app.attribution2.ConsentLevel;
import app.attribution2.DataPointCollector;
import app.backfill.EventType;
import ads.meta.MetaReferrerUtil;
import diagnostic.DiagnosticLogger;
import app.init.PackageFilterConfig;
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
import json.wrap.JsonMap;

import java.util.List;

import unnamed.RotatedText;

public final class MetaReferrerJob extends JobBase {
    public MetaReferrerJob(
            String id,
            List<String> dependsOn,
            JobSchedule schedule,
            JobPolicy policy,
            AdClient logger
    ) {
        super(id, dependsOn, schedule, policy, logger);
    }

    public static final String jobName;

    public static final AdClient logger5;

    static {
        List<String> payloadQueueJobs = JobNames.payloadQueueJobs;
        jobName = "JobMetaReferrer";
        AdSettings settings = DiagnosticLogger.getSettings();
        // The logger tag is stored with its last two characters moved to the front
        int split = 7 - 2 % 7;
        String tag = RotatedText.join("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
        logger5 = new AdClient(settings, tag, "JobMetaReferrer");
    }

    /**
     * Has no per-run state to reset, unlike the retry counter in the Huawei job.
     */
    @Override
    public final void prepare(JobRequest request) {
        JobContext jobContext = (JobContext) request;
    }

    @Override
    public final JobOutcome createOutcome(JobRequest request, JobParams params) {
        JobContext jobContext = (JobContext) request;
        PackageFilterConfig initSettings = jobContext.host.getConfig().getResponse().sourceSettings;

        ReferrerCacheEntry entry;
        try {
            entry = MetaReferrerUtil.getMetaInstallReferrer(jobContext.postData.context, initSettings.packages, initSettings.fallbackPackage);
        } catch (Throwable e) {
            logger5.info("Unable to read the referrer: " + e.getMessage());

            // On failure, completes with an entry stamped now, with count 0, referrer timestamp 0
            // and an empty bundle; hasData is true for it, but isUsable is false because the
            // bundle is empty.
            entry = new ReferrerCacheEntry(System.currentTimeMillis(), 0, 0L, JsonMap.create());
        }

        return SimpleJobResult.completeWith(entry);
    }

    @Override
    public final PlatformUtils createTask(JobRequest request) {
        JobContext jobContext = (JobContext) request;
        return PlatformUtils.create();
    }

    /**
     * Returns true unless sourceSettings is enabled and the meta_referrer key is allowed for
     * Install events; then it returns whether a stored entry exists with a positive timestamp,
     * which the failure entry above also satisfies.
     */
    @Override
    public final boolean shouldComplete(JobRequest request) {
        JobContext jobContext = (JobContext) request;

        if (jobContext.host.getConfig().getResponse().sourceSettings.enabled) {
            EventType eventType = EventType.Install;
            DataPointCollector dataPointCollector = (DataPointCollector) jobContext.sink;
            String eventKeyAllowed = "meta_referrer";
            if (dataPointCollector.isEventKeyAllowed(eventType, eventKeyAllowed)) {
                ReferrerInfo metaReferrer = jobContext.host.getProfileData().getMetaReferrer();
                boolean ready = metaReferrer != null && metaReferrer.hasData();

                return ready;
            }
        }

        return true;
    }

    /**
     * Acts only on a completed, non-null result, which must be a ReferrerInfo; it stores the entry
     * in the profile, passes it to the identifier collector and records MetaReferrerCompleted.
     */
    @Override
    public final void finish(JobRequest request, Object result, boolean completed) {
        JobContext jobContext = (JobContext) request;
        ReferrerInfo profile = (ReferrerInfo) result;

        if (completed && profile != null) {
            jobContext.host.getProfileData().setMetaReferrer(profile);

            DataPointCollector dataPointCollector = (DataPointCollector) jobContext.sink;
            dataPointCollector.getIdentifierCollector().setMetaReferrerProvider(profile);
            dataPointCollector.recordEvent(ConsentLevel.MetaReferrerCompleted);
        }
    }
}
