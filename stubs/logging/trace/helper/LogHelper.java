package logging.trace.helper;

/**
 * Stand-in for the runtime of a build-time probe (instrumentation) tool whose calls were woven
 * into app code (app.earn.withdraw.ObserverWrapper), like extras.runtime.probe.hooks.ProbeCalls.
 * The probe takes the values that the woven call site passes and has no effect on the program,
 * so this stand-in is plain: it records nothing.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void record(String tag, int i, long l) {
    }
}
