// Stand-in for the runtime of a build-time probe (instrumentation) tool whose trace-mark calls were
// woven into app code (app.livecard.AnchorRecordCallback); no registry serves it. A mark takes the
// probe id the woven call site passes and has no effect on the program, so this stand-in is plain:
// the marks record nothing.
package app.trace;

public final class TraceMarker {
    private TraceMarker() {
    }

    public static void mark(int probeId) {
    }
}
