/*
 * Defines another payload-queue job, with its own JobNames entry and a static AdClient made once
 * at class load. The constructor hands every argument straight to PayloadQueueJob.
 */
package app.tracking3;

import app.job3.JobNames;
import app.job3.PayloadQueueJob;
import app.logging5.AdClient;
import diagnostic.DiagnosticLogger;
import app.logging5.AdSettings;
import unnamed.TextRotation;

import java.util.List;

public final class DeviceModule extends PayloadQueueJob {
    public static final String moduleName = JobNames.bGroupPublicApiSettersJo;

    public static final AdClient descriptor;

    static {
        final AdSettings settings = DiagnosticLogger.getSettings();
        // As in the sibling modules, 2 % 7 is 2, so split is 5.
        final int split = 7 - 2 % 7;
        final String sdkName = TextRotation.decode("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
        descriptor = new AdClient(settings, sdkName, moduleName);
    }

    public DeviceModule(final String moduleName, final List jobs, final AdClient logger) {
        super(moduleName, jobs, logger);
    }
}
