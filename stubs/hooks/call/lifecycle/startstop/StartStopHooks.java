package hooks.call.lifecycle.startstop;

/**
 * Stand-in for the runtime of a build-time probe (instrumentation) tool whose calls were woven
 * into app code (app.callimpl.CallLifecycleImpl's start and stop), like
 * extras.runtime.probe.hooks.ProbeCalls; no registry serves it. The probes take the values that
 * the woven call sites pass and have no effect on the program, so this stand-in is plain: the
 * probes record nothing.
 */
public final class StartStopHooks {

    private StartStopHooks() {
    }

    public static void onStart(boolean b1, boolean b2, int i1, int i2, double d, int i3) {
    }

    public static void onStop(int i) {
    }
}
