// Stand-in for the runtime of a build-time probe (instrumentation) tool whose value-sink calls were
// woven into app code (audioplayer.AudioPlayer and its listeners); no registry serves it. The
// probes take the values the woven call sites pass and have no effect on the program, so this
// stand-in is plain: the probes record nothing.
package sinks.text.single;

public final class TextSink {
    private TextSink() {
    }

    public static void acceptTextAndNumbers(String s, int i1, double d, long l, int i2) {
    }

    public static void acceptTextAndDouble(String s, double d) {
    }
}
