package noise.filler.calls.sink;

/**
 * A filler call that the obfuscator wove into the code: it takes its arguments and changes
 * nothing.
 */
public final class FillerCalls {
    private FillerCalls() {
    }

    public static void absorb(double a, long b, int c, float d, long e) {
    }

    public static void run(double a, float b, long c, float d, double e, float f) {
    }
}
