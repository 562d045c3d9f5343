package noise.beta.calls.guard;

/**
 * A filler check that the obfuscator wove into the code: it takes its arguments and changes
 * nothing.
 */
public final class NoiseGuard {
    private NoiseGuard() {
    }

    public static void check(boolean flag, long seed) {
    }
}
