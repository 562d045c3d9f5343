// Stand-in for the runtime of a build-time probe (instrumentation) tool whose value-sink calls were
// woven into app code (audioplayer.AudioPlayer and its listeners); no registry serves it. The
// probes take the values the woven call sites pass and have no effect on the program, so this
// stand-in is plain: the probes record nothing.
package sinks.mixed.values;

public final class MixedValueSink {
    private MixedValueSink() {
    }

    public static void acceptLongsAndText(long l1, long l2, float f, long l3, String s, double d) {
    }

    public static void acceptTextsAndInts(String s1, String s2, int i1, int i2, int i3, long l) {
    }

    public static void acceptDoublesAndText(double d1, double d2, boolean b, int i, String s, double d3) {
    }

    public static void acceptDoubleAndFlag(double d, boolean b) {
    }
}
