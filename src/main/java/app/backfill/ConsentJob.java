/*
 * A payload-queue job subclass that passes its name, dependency groups and logger to
 * PayloadQueueJob. It also builds one class-level logger, tagged with a JobNames constant, in its
 * static block.
 */
package app.backfill;

import app.job3.JobNames;
import app.job3.PayloadQueueJob;
import diagnostic.DiagnosticLogger;
import java.util.List;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import unnamed.ConfigHelper;

public final class ConsentJob
  extends PayloadQueueJob {
  
  public ConsentJob(String name, List<String> anyPendencyGroups, AdClient log) {
    super(name, anyPendencyGroups, log);
  }
  
  public static final AdClient log;
  
  public static final String tag = JobNames.bSetConsentStateJo;
  
  static {
    AdSettings settings = DiagnosticLogger.getSettings();
    // Evaluates to 5, because % binds tighter than -, so this is 7 - 2.
    int split = 7 - 2 % 7;
    String name = ConfigHelper.substringConcat("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
    log = new AdClient(settings, name, tag);
  }
}
