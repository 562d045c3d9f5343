/*
 * A timed gate that always lets its job proceed and decides only how long to wait. It stops once
 * the session is closed and does not wait while the identity-link queue holds items. Otherwise it
 * delays until the configured start delay has passed since the queue's last removal, then stops.
 */
package app.job.impl;

import app.job.JobDecision;
import app.job.JobWaitResult;
import app.job3.JobContext;
import app.job3.JobNames;
import app.job3.TimedJob;
import app.session.SessionTracker;
import app.tracker.ProfileManager;
import diagnostic.DiagnosticLogger;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import unnamed.ConfigHelper;
import app.game3.ChatUtils;

public final class UpdateTimeWindow
  extends TimedJob {
  
  @Override
  public final JobDecision evaluateProceed(final JobContext context) {
    return JobDecision.createProceed();
  }
  
  @Override
  public final JobWaitResult evaluateDelay(final JobContext context) {
    final SessionTracker storage = (SessionTracker) context.storage;
    final boolean sessionClosed;
    synchronized (storage) {
      // The flag is read while holding the tracker's monitor, and only the copied value is used
      // afterwards.
      sessionClosed = storage.sessionClosed;
    }
    if (sessionClosed) {
      return JobWaitResult.createStop();
    }
    
    final ProfileManager devManager = context.host;
    
    // A non-empty queue skips the wait completely, before any window is computed.
    if (devManager.getIdentityLinkQueue().size() > 0) {
      return JobWaitResult.createNoWait();
    }
    
    final long windowStart = devManager.getIdentityLinkQueue().queue.getLastRemoveTime();
    
    // For example, a last removal at 10,000 ms and a converted delay of 5,000 ms give a window end
    // of 15,000; at 12,000 the job delays 3,000, and after 15,000 it stops.
    final long windowDurationMillis = ChatUtils.secondsToMillis(devManager.getConfig().getResponse().linkSettings.startDelay);
    final long windowEnd = windowStart + windowDurationMillis;
    
    if (System.currentTimeMillis() > windowEnd) {
      return JobWaitResult.createStop();
    }
    
    return JobWaitResult.createDelay(windowEnd - System.currentTimeMillis());
  }
  
  public UpdateTimeWindow(AdClient log, String tag) {
    super(log, tag);
  }
  
  public static final AdClient log;
  
  public static final String tag;
  
  static {
    tag = JobNames.pendencyIdentityLinkTrackingWaitDe;
    
    AdSettings settings = DiagnosticLogger.getSettings();
    int split = 7 - 2 % 7;
    String name = ConfigHelper.substringConcat("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
    log = new AdClient(settings, name, tag);
  }
}
