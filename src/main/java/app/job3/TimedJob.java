/*
 * Binds BaseJobController to JobContext. InstallEligibilityJob and ScheduledWindowJob extend it
 * and supply evaluateDelay and evaluateProceed.
 */
package app.job3;

import app.logging5.AdClient;
import app.job.BaseJobController;

abstract public class TimedJob extends BaseJobController<JobContext> implements TimedJobSpec {
    public TimedJob(AdClient adClient, String name) {
        super(adClient, name);
    }
}
