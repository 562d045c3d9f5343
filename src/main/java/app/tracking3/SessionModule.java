/*
 * Defines a timed job that waits on the job context's rate limiter before it runs and never vetoes
 * the run itself. Its descriptor is built once at class load, as in the other tracking modules.
 */
package app.tracking3;

import diagnostic.DiagnosticLogger;
import app.job.JobDecision;
import app.job.JobWaitResult;
import app.job3.JobContext;
import app.job3.JobNames;
import app.job3.TimedJob;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import jobs.JobRequest;
import ratelimit.RateLimitDecision;
import unnamed.TextRotation;

public final class SessionModule extends TimedJob {
    public static final String name = JobNames.pendencyRateLimitDe;

    public static final AdClient descriptor;

    static {
        final AdSettings settings = DiagnosticLogger.getSettings();
        final int split = 7 - 2 % 7;
        final String sdkName = TextRotation.decode("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
        descriptor = new AdClient(settings, sdkName, name);
    }

    public SessionModule(final AdClient logger, final String jobName) {
        super(logger, jobName);
    }

    @Override
    public final JobWaitResult evaluateDelay(final JobContext request) {
        final JobContext jobContext = request;
        // An unlimited limiter needs no wait, so the stop result is returned without locking.
        if (jobContext.limiter.isUnlimited()) {
            return JobWaitResult.createStop();
        }

        // Locking the limiter makes the acquire and the reading of its decision one step against
        // other threads that lock the same limiter.
        synchronized (jobContext.limiter) {
            final RateLimitDecision rateLimitDecision = jobContext.limiter.tryAcquire(false);
            if (rateLimitDecision.allowed) {
                return JobWaitResult.createStop();
            } else {
                // A refused but retryable acquire delays by waitMillis, for example 1500 ms; a
                // refused one that is not retryable returns no wait.
                return rateLimitDecision.retryable ? JobWaitResult.createDelay(rateLimitDecision.waitMillis) : JobWaitResult.createNoWait();
            }
        }
    }

    @Override
    public final JobDecision evaluateProceed(final JobContext request) {
        final JobContext jobContext = request;

        return JobDecision.createProceed();
    }
}
