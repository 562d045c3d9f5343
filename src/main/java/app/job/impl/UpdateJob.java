/*
 * Watches a set of install-state values and enqueues an Update event when they change.
 * shouldComplete reports the job as done while its last successful run is no older than the latest
 * of three times: config receipt, the session's last state transition and the app-level
 * ad-tracking change. createOutcome builds the request, removes three entries from its map,
 * compares the map with the stored watchlist and queues the request on a change. finish records
 * the run time only on success.
 */
package app.job.impl;

import app.backfill.EventRequest;
import app.backfill.EventType;
import app.job2.JobOutcome;
import app.job2.JobParams;
import app.job2.JobSchedule;
import app.job2.SimpleJobResult;
import app.job3.JobBase;
import app.job3.JobContext;
import app.job3.JobNames;
import app.platform.PlatformUtils;
import app.session.SessionTracker;
import app.tracker.InstallState;
import diagnostic.DiagnosticLogger;
import java.util.ArrayList;
import java.util.List;
import jobs.JobRequest;
import json.wrap.JsonMap;
import json.wrap.JsonObject2;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import app.task4.JobPolicy;
import strings.StringDecoder;
import unnamed.ConfigHelper;

public final class UpdateJob extends JobBase<Void> {
  public static final String jobName;
  public static final AdClient log;
  /**
   * Wall-clock milliseconds of the last successful finish; starts at 0.
   */
  public long lastRunTime;
  
  @Override
  public final void prepare(final JobContext context) {
  }
  
  @Override
  public final boolean shouldComplete(final JobContext context) {
    // Takes the latest of the three timestamps. For example, config at 1000, a transition at 4000
    // and ad tracking at 2500 give 4000, so a last run at 3000 is stale and the job is not
    // complete.
    long minLastRunTime = context.host.getConfig().getReceivedTimeMillis();
    
    final long lastStateTransitionTime = ((SessionTracker) context.storage).getLastTransitionTime();
    if (lastStateTransitionTime > minLastRunTime) {
      minLastRunTime = lastStateTransitionTime;
    }
    final InstallState profileData = context.host.getProfileData();
    final long limitAppAdTrackingUpdatedTime;
    synchronized (profileData) {
      limitAppAdTrackingUpdatedTime = profileData.appLimitAdTrackingUpdatedTimeMillis;
    }
    if (limitAppAdTrackingUpdatedTime > minLastRunTime) {
      minLastRunTime = limitAppAdTrackingUpdatedTime;
    }
    
    return lastRunTime >= minLastRunTime;
  }
  
  @Override
  public final PlatformUtils createTask(final JobContext context) {
    return PlatformUtils.create();
  }
  
  @Override
  public final JobOutcome createOutcome(final JobContext context, final JobParams platformParams) {
    final InstallState profileData = context.host.getProfileData();
    final JsonObject2 watchList;
    synchronized (profileData) {
      watchList = profileData.updateWatchlist;
    }
    // Drops this key from the stored watchlist and saves the reduced map back to the profile
    // before any comparison.
    if (watchList.has(StringDecoder.decode("droid_idan"))) {
      watchList.remove(StringDecoder.decode("droid_idan"));
      
      context.host.getProfileData().setUpdateWatchlist(watchList);
    }
    
    final EventRequest updateRequest = EventRequest.create(
      EventType.Update,
      context.postData.startTime,
      context.host.getIdentity().getStartCount(),
      System.currentTimeMillis(),
      ((SessionTracker) context.storage).getForegroundTime(),
      ((SessionTracker) context.storage).isActive(),
      ((SessionTracker) context.storage).getSessionCount());
    
    updateRequest.applyState(context.postData.context, context.sink);
    
    final JsonMap json = updateRequest.store.copy();
    
    // These three entries are removed from json before it is compared with, or stored as, the
    // watchlist.
    json.remove(StringDecoder.decode("ertimeus"));
    json.remove(StringDecoder.decode("timeup"));
    json.remove(StringDecoder.decode("arttimest"));
    
    // On the first run only the baseline is stored and flagged as initialized; no update is
    // enqueued.
    if (!context.host.getProfileData().isUpdateWatchlistInitialized()) {
      context.host.getProfileData().setUpdateWatchlist(json);
      context.host.getProfileData().setUpdateWatchlistInitialized(true);
      
      log.debug(StringDecoder.decode("itialized with starting valuesIn"));
    } else if (!watchList.equals(json)) {
      // determine what's changed and log it out
      for (String changedKey : (ArrayList<String>) watchList.diff(json).keys()) {
        log.debug("Wa" + "tched value " + changedKey + " u" + "pdated");
      }
      
      // The new values are saved before the settings check, so a change seen while updates are
      // disabled is not reported again on a later run.
      context.host.getProfileData().setUpdateWatchlist(json);
      
      if (!context.host.getConfig().getResponse().sendIdSettings.valid) {
        log.debug("Up" + "dates disabled, ignoring");
        return SimpleJobResult.completeResult();
      }
      
      // enqueue an update
      context.host.getUpdatesQueue().offer(updateRequest);
    } else {
      log.debug(StringDecoder.decode(" watched values updatedNo"));
      return SimpleJobResult.completeResult();
    }
    // Every branch returns the same complete result, so the outcome does not show whether an
    // update was queued.
    return SimpleJobResult.completeResult();
  }
  
  @Override
  public final void finish(
    final JobRequest context, Object jobResult, boolean success) {
    if (success) {
      // A failed run keeps the earlier lastRunTime, so shouldComplete keeps comparing against that
      // older time.
      lastRunTime = System.currentTimeMillis();
    }
  }
  
  public UpdateJob(
    String name,
    List<String> pendencyIds,
    JobSchedule schedule,
    JobPolicy policy,
    AdClient log) {
    super(name, pendencyIds, schedule, policy, log);
  }
  
  static {
    List<String> payloadQueueJobs = JobNames.payloadQueueJobs;
    jobName = "JobUpdateInstall";
    AdSettings settings = DiagnosticLogger.getSettings();
    int split = 7 - 2 % 7;
    String name = ConfigHelper.substringConcat("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
    log = new AdClient(settings, name, "JobUpdateInstall");
  }
}
