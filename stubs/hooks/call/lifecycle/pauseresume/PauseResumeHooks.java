package hooks.call.lifecycle.pauseresume;

/**
 * Stand-in for the runtime of a build-time probe (instrumentation) tool whose calls were woven
 * into app code (app.callimpl.CallLifecycleImpl's pause and resume), like
 * extras.runtime.probe.hooks.ProbeCalls; no registry serves it. The probes take the values that
 * the woven call sites pass and have no effect on the program, so this stand-in is plain: the
 * probes record nothing.
 */
public final class PauseResumeHooks {

    private PauseResumeHooks() {
    }

    public static void onPause(boolean b, int i, double d, float f) {
    }

    public static void onResume(int i) {
    }
}
