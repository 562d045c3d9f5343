// Stand-in for the runtime of a build-time probe (instrumentation) tool whose value-sink calls were
// woven into app code (audioplayer.AudioPlayer and its listeners); no registry serves it. The
// probes take the values the woven call sites pass and have no effect on the program, so this
// stand-in is plain: the probes record nothing.
package sinks.text.pairs.values;

public final class TextPairSink {
    private TextPairSink() {
    }

    public static void acceptTextPairAndNumbers(String s1, float f, String s2, int i) {
    }

    public static void acceptTextPairAndFlag(String s1, String s2, boolean b) {
    }
}
