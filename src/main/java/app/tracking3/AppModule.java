/*
 * Defines a payload-queue job named from JobNames, with a shared AdClient built once at class load
 * from the diagnostic settings. The constructor only passes its name, job list and logger on to
 * PayloadQueueJob.
 */
package app.tracking3;

import diagnostic.DiagnosticLogger;
import app.job3.JobNames;
import app.job3.PayloadQueueJob;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import unnamed.TextRotation;

import java.util.List;

public final class AppModule extends PayloadQueueJob {
    public static final String moduleName = JobNames.bGroupPublicApiPriorityJo;

    public static final AdClient descriptor;

    static {
        final AdSettings settings = DiagnosticLogger.getSettings();
        // Modulo binds tighter than subtraction, so split is 7 - 2 = 5.
        final int split = 7 - 2 % 7;
        final String sdkName = TextRotation.decode("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
        descriptor = new AdClient(settings, sdkName, moduleName);
    }

    public AppModule(final String moduleName, final List jobs, final AdClient logger) {
        super(moduleName, jobs, logger);
    }
}
