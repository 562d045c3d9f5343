package noise.alpha.calls;

/**
 * Filler calls that the obfuscator wove into the code: they take their arguments and change
 * nothing, so the code around them runs as it would without them.
 */
public final class NoiseCalls {
    private NoiseCalls() {
    }

    public static void emit(int code, long seed, String label, float weight, boolean flag) {
    }

    public static void mix(double first, double second, long seed, double third, boolean flag) {
    }
}
