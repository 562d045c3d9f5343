/*
 * Collects the Meta attribution identifier as a scheduled job and saves it into the shared
 * identifier data points. createOutcome reads the identifier only when the collector allows this
 * key for the Install event. It completes with that value, or with null when the key is denied or
 * the read throws. finish casts the result back to a String and, on completion, stamps
 * lastUpdateTime before storing the value. shouldComplete compares that stamp with two host times,
 * so the public lastUpdateTime field is the state the three methods share.
 */
package app.attribution;

import app.attribution2.DataPointCollector;
import app.attribution2.DataPointMarker;
import app.attribution2.IdentifierDataPoints;
import diagnostic.DiagnosticLogger;
import app.backfill.EventType;
import app.job2.JobOutcome;
import app.job2.JobParams;
import app.job2.JobSchedule;
import app.job2.SimpleJobResult;
import app.job3.JobBase;
import app.job3.JobContext;
import app.job3.JobNames;
import java.util.List;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import ads.meta.MetaReferrerUtil;
import app.platform.PlatformUtils;
import app.task4.JobPolicy;
import app.tracker.ProfileManager;
import jobs.JobRequest;
import app.session.SessionTracker;
import strings.StringDecoder;
import unnamed.ConfigHelper;

public final class JobMetaAttribution extends JobBase {
  public static final String JOB_ID = "JobMetaAttributionId";

  public static final AdClient logger7;

  // job lifecycle management
  public long lastUpdateTime;

  static {
    final List<String> jobNames = JobNames.payloadQueueJobs;
    final AdSettings settings = DiagnosticLogger.getSettings();
    // % binds tighter than -, so 2 % 7 is 2 and split is 5; buildName gets the string, 5, 7 and
    // the string's first five characters.
    final int split = 7 - 2 % 7;
    final String tag = ConfigHelper.buildName("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
    logger7 = new AdClient(settings, tag, JOB_ID);
  }

  public JobMetaAttribution(
    final String jobId,
    final List<String> additionalJobIds,
    final JobSchedule jobSchedule,
    final JobPolicy jobPolicy,
    final AdClient jobLogger
  ) {
    super(jobId, additionalJobIds, jobSchedule, jobPolicy, jobLogger);
  }

  @Override
  public void prepare(
    final JobRequest request
  ) {
    final JobContext dependencyBag = (JobContext) request;
  }

  @Override
  public void finish(
    final JobRequest request,
    final Object result,
    final boolean complete
  ) {
    final JobContext dependencyBag = (JobContext) request;
    final String metaReferrerValue = (String) result;

    if (complete) {
      // shouldComplete reads this stamp, so it must be set on every completed run, including one
      // that stores null.
      lastUpdateTime = System.currentTimeMillis();

      final IdentifierDataPoints ids = (((DataPointCollector) dependencyBag.sink)).getIdentifierCollector();

      // Locking the collector object keeps this write from interleaving with other code that
      // synchronizes on the same instance.
      synchronized (ids) {
        ids.metaReferrerValue = metaReferrerValue;
      }
    }
  }

  @Override
  public JobOutcome createOutcome(
    final JobRequest request,
    final JobParams params
  ) {
    final JobContext dependencyBag = (JobContext) request;
    final DataPointMarker sink = dependencyBag.sink;

    if (((DataPointCollector) sink).isEventKeyAllowed(EventType.Install, StringDecoder.decode("_attribution_idfb"))) {
      try {
        final String metaReferrer = MetaReferrerUtil.getMetaAttributionId(dependencyBag.postData.context);

        DiagnosticLogger.logMessage(logger7, StringDecoder.decode("llection of FB ATTRIBUTION ID succeededCo"));

        return SimpleJobResult.completeWith(metaReferrer);
      } catch (final Throwable e) {
        DiagnosticLogger.logMessage(logger7, "Co".concat("llection of FB ATTRIBUTION ID failed"));
        logger7.error(e.getMessage());
      }
    } else {
      DiagnosticLogger.logMessage(logger7, StringDecoder.decode("llection of FB ATTRIBUTION ID deniedCo"));
    }

    // Reached on denial and on failure alike, so the job still completes, only with no identifier.
    return SimpleJobResult.completeWith(null);
  }

  @Override
  public PlatformUtils createTask(
    final JobRequest request
  ) {
    final JobContext dependencyBag = (JobContext) request;
    final PlatformUtils task = PlatformUtils.create();
    return task;
  }

  @Override
  public boolean shouldComplete(final JobRequest request) {
    final JobContext dependencyBag = (JobContext) request;
    final ProfileManager profileManager = dependencyBag.host;

    final long rekey = profileManager.getConfig().getReceivedTimeMillis();
    final SessionTracker sessionTracker = (SessionTracker) dependencyBag.storage;
    final long lastForegroundTransitionTime = sessionTracker.getLastTransitionTime();
    final long v = lastUpdateTime;
    // True only if the last update is no earlier than both times; e.g. lastUpdateTime 1000, config
    // received at 900 and last transition at 1200 gives false.
    final boolean allowUpdate =
      (v >= rekey)
        &&
      (v >= lastForegroundTransitionTime);
    return allowUpdate;
  }
}
