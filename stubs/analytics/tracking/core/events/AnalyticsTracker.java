package analytics.tracking.core.events;

/**
 * Stand-in for the runtime of a build-time probe (instrumentation) tool whose calls were woven
 * into app code (app.earn.withdraw.DismissAction), like extras.runtime.probe.hooks.ProbeCalls.
 * The probe takes the values that the woven call site passes and has no effect on the program,
 * so this stand-in is plain: it reports nothing.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void report(boolean b, int i) {
    }
}
