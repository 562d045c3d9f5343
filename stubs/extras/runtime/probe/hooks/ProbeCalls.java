package extras.runtime.probe.hooks;

/**
 * Stand-in for the runtime of a build-time probe (instrumentation) tool whose calls were woven
 * into app code (app.ui5.UiUtils). The probes take the values the woven call sites pass and have
 * no effect on the program, so this stand-in is plain: the probes record nothing.
 */
public final class ProbeCalls {

    private ProbeCalls() {
    }

    public static void probeValues(double d1, float f1, float f2, double d2, int i, double d3) {
    }

    public static void probeState(long l, double d, int i, boolean b) {
    }
}
