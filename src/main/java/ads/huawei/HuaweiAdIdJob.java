/*
 * Runs as a scheduled job that reads an advertising identifier through HuaweiAdIdProvider and
 * stores the outcome on the identifier collector's install-referrer fields. It first checks that
 * the sink allows this key for install events. createOutcome yields a Pair of id and flag, or
 * null. finish applies it only for the last result of a run, clears the fields on null, and stamps
 * lastUpdateTime. shouldComplete counts the job as done only while that stamp is no older than
 * both the config receive time and the session tracker's last transition.
 */
package ads.huawei;

import android.util.Pair;

import app.attribution2.DataPointCollector;
import app.attribution2.IdentifierDataPoints;
import diagnostic.DiagnosticLogger;
import app.backfill.EventType;
import app.adid.HuaweiAdIdProvider;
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
import jobs.JobRequest;
import app.session.SessionTracker;
import strings.StringDecoder;
import app.tracker.ProfileManager;
import unnamed.ConfigHelper;

import java.util.List;

public final class HuaweiAdIdJob extends JobBase {

    public static final String huaweiJobName;
    public static final AdClient logger11;
    /**
     * Set only in finish. At its initial 0, shouldComplete returns false as long as either
     * compared timestamp is positive.
     */
    public long lastUpdateTime;

    static {
        List<String> jobNames = JobNames.payloadQueueJobs;
        huaweiJobName = "JobHuaweiAdvertisingId";
        AdSettings settings = DiagnosticLogger.getSettings();
        // split is 7 - 2 = 5. The first five characters of the literal go to joinParts as the
        // head.
        int split = 7 - 2 % 7;
        String category = ConfigHelper.joinParts("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
        logger11 = new AdClient(settings, category, "JobHuaweiAdvertisingId");
    }

    public HuaweiAdIdJob(final String jobName, final List<String> tags, final JobSchedule schedule, final JobPolicy policy, final AdClient logger) {
        super(jobName, tags, schedule, policy, logger);
    }

    @Override
    public void finish(final JobRequest request, final Object result, final boolean wasLastOne) {
        JobContext jobContext = (JobContext) request;
        Pair<String, Boolean> adId = (Pair<String, Boolean>) result;
        // Results that are not the last of a run leave both the stored fields and the timestamp
        // untouched.
        if (wasLastOne) {
            lastUpdateTime = System.currentTimeMillis();
            // A null result comes from a denial or a failed read. Either way the stored id and
            // flag are cleared together.
            if (adId == null) {
                ((DataPointCollector) jobContext.sink).getIdentifierCollector().setInstallReferrer(null, null);
            } else {
                IdentifierDataPoints row = ((DataPointCollector) jobContext.sink).getIdentifierCollector();
                String id = adId.first;
                Boolean isTrackingEnabled = adId.second;
                // Locking on the row keeps the id and its flag consistent for any reader that
                // synchronizes on the same object.
                synchronized (row) {
                    row.installReferrer = id;
                    row.installReferrerFlag = isTrackingEnabled;
                }
            }
        }
    }

    @Override
    public void prepare(final JobRequest initialRequest) {
    }

    @Override
    public JobOutcome createOutcome(final JobRequest request, final JobParams params) {
        final JobContext jobContext = (JobContext) request;
        // The permission check runs before any provider call, so a denied key never touches the
        // identifier source.
        if (!((DataPointCollector) jobContext.sink).isEventKeyAllowed(EventType.Install, StringDecoder.decode("idoa"))) {
            DiagnosticLogger.logMessage(logger11, StringDecoder.decode("llection of OAID deniedCo"));
            return SimpleJobResult.completeWith(null);
        }
        // Any Throwable from the provider is logged with its message and turned into a null
        // result. No exception leaves createOutcome.
        try {
            final Pair<String, Boolean> adId = HuaweiAdIdProvider.getAdvertisingId(jobContext.postData.context);
            DiagnosticLogger.logMessage(logger11, StringDecoder.decode("llection of OAID succeededCo"));
            return SimpleJobResult.completeWith(adId);
        } catch (final Throwable tr) {
            DiagnosticLogger.logMessage(logger11, "Co".concat("llection of OAID failed"));
            logger11.error(tr.getMessage());
            return SimpleJobResult.completeWith(null);
        }
    }

    @Override
    public PlatformUtils createTask(final JobRequest jobRequest) {
        return PlatformUtils.create();
    }

    @Override
    public boolean shouldComplete(final JobRequest initialRequest) {
        final JobContext jobContext = (JobContext) initialRequest;
        final long minimumDelay = jobContext.host.getConfig().getReceivedTimeMillis();
        final long lastTransitionTime = ((SessionTracker) jobContext.storage).getLastTransitionTime();
        // Example: a finish at 2000, config received at 1800 and last transition at 1900 gives
        // true. A later transition at 2100 would flip it to false.
        return lastUpdateTime >= minimumDelay && lastUpdateTime >= lastTransitionTime;
    }

}
