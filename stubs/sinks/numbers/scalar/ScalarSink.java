// Stand-in for the runtime of a build-time probe (instrumentation) tool whose value-sink calls were
// woven into app code (audioplayer.AudioPlayer and its listeners); no registry serves it. The
// probes take the values the woven call sites pass and have no effect on the program, so this
// stand-in is plain: the probes record nothing.
package sinks.numbers.scalar;

public final class ScalarSink {
    private ScalarSink() {
    }

    public static void acceptLongAndInt(long l, int i) {
    }

    public static void acceptFlagNumbersAndTexts(boolean b, long l, float f, double d, String s1, String s2) {
    }

    public static void acceptFloat(float f) {
    }
}
