/*
 * Collects a cloud advertising identifier from a cloud game SDK as an asynchronous job.
 * createOutcome first ends a timed-out resume with null. It then checks the Install-event
 * permission and whether the app runs in a cloud environment, fires the SDK request and returns a
 * pending result. finish expects a Pair of identifier and flag and, on completion, stamps
 * lastUpdateTime and writes or clears the pair. On every completed run it also records a
 * completion event. shouldComplete uses the same staleness test as the other attribution jobs.
 */
package app.jobs.cloudgame;

import android.util.Pair;
import com.samsung.android.game.cloudgame.dev.sdk.CloudDevCallback;
import com.samsung.android.game.cloudgame.dev.sdk.CloudDevSdk;
import app.attribution2.ConsentLevel;
import app.attribution2.DataPointCollector;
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
import java.util.Collections;
import java.util.List;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.platform.PlatformUtils;
import app.task4.JobPolicy;
import app.tracker.ProfileManager;
import jobs.JobRequest;
import app.session.SessionTracker;
import strings.StringDecoder;
import unnamed.ConfigHelper;

public final class CloudAdvertisingJob extends JobBase {
  public static final String JOB_ID = "JobSamsungCloudAdvertisingId";

  public static final AdClient logger8;

  // job lifecycle management
  public long lastUpdateTime;

  static {
    final List<String> jobNames = JobNames.payloadQueueJobs;
    final AdSettings settings = DiagnosticLogger.getSettings();
    final int split = 7 - 2 % 7;
    final String tag = ConfigHelper.buildName("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
    logger8 = new AdClient(settings, tag, JOB_ID);
  }

  public CloudAdvertisingJob(
    final String jobId,
    final List<String> additionalJobIds,
    final JobSchedule jobSchedule,
    final JobPolicy jobPolicy,
    final AdClient jobLogger
  ) {
    super(jobId, additionalJobIds, jobSchedule, jobPolicy, jobLogger);
  }

  // asks the cloud SDK for the identifier; the result arrives asynchronously
  public static void requestCloudGameId(final JobContext dependencyBag) {
    // Requests a single key, the decoded string, wrapped in a one-element list.
    CloudDevSdk.INSTANCE.request(dependencyBag.postData.getContext(), Collections.singletonList(StringDecoder.decode("idga")), new CloudDevCallback() {});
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
    // Only the Pair cast is checked at runtime; a Pair with other element types fails later, when
    // first or second is assigned.
    @SuppressWarnings("unchecked")
    final Pair<String, Boolean> cloudAdvertisingId =
      (Pair<String, Boolean>) result;

    // On completion the consent event below is recorded on both branches, after the identifier has
    // been written or cleared.
    if (complete) {
      lastUpdateTime = System.currentTimeMillis();

      if (cloudAdvertisingId != null) {
        final IdentifierDataPoints ids = (((DataPointCollector) dependencyBag.sink)).getIdentifierCollector();
        final String first = cloudAdvertisingId.first;
        final Boolean second = cloudAdvertisingId.second;
        // Writing value and flag under one lock keeps a reader that locks ids from seeing parts of
        // two different pairs.
        synchronized (ids) {
          ids.androidIdValue = first;
          ids.androidIdFlag = second;
        }
      } else {
        final IdentifierDataPoints ids = (((DataPointCollector) dependencyBag.sink)).getIdentifierCollector();
        // A null result clears both identifier fields through the collector's setter.
        ids.setAndroidId(null, null);
      }

      ((DataPointCollector) dependencyBag.sink).recordEvent(ConsentLevel.SamsungCloudAdvertisingIdCompleted);
    }
  }

  @Override
  public JobOutcome createOutcome(
    final JobRequest request,
    final JobParams params
  ) {
    final JobContext dependencyBag = (JobContext) request;

    // Checked before anything else, so a resume after the wait ends with null without probing or
    // requesting again.
    if(params == JobParams.ResumeAsyncTimeOut) {
      DiagnosticLogger.logMessage(logger8, StringDecoder.decode("llection of CGID failedCo"));
      return SimpleJobResult.completeWith(null);
    }

    if (((DataPointCollector) dependencyBag.sink).isEventKeyAllowed(EventType.Install, StringDecoder.decode("idcg"))) {
      try {
        // A false answer ends the job as skipped, and a throw from the probe ends it as failed;
        // both complete with null.
        final boolean ok = CloudDevSdk.INSTANCE.isCloudEnvironment(dependencyBag.postData.getContext());
        if(!ok) {
          DiagnosticLogger.logMessage(logger8, StringDecoder.decode("llection of CGID skippedCo"));
          return SimpleJobResult.completeWith(null);
        }
      } catch (Throwable ex) {
        DiagnosticLogger.logMessage(logger8, StringDecoder.decode("llection of CGID failedCo"));
        return SimpleJobResult.completeWith(null);
      }

      try {
        requestCloudGameId(dependencyBag);
      } catch (final Throwable e) {
        DiagnosticLogger.logMessage(logger8, StringDecoder.decode("llection of CGID failedCo"));
        return SimpleJobResult.completeWith(null);
      }

      // Leaves the job pending with 10000L as its wait limit; the ResumeAsyncTimeOut branch above
      // handles the case where it runs out.
      return SimpleJobResult.asyncResult(10000L);
    } else {
      DiagnosticLogger.logMessage(logger8, StringDecoder.decode("llection of CGID deniedCo"));
    }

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
    final boolean allowUpdate =
      (v >= rekey)
        &&
      (v >= lastForegroundTransitionTime);
    return allowUpdate;
  }

}
