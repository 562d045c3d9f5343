package app.guard.checks;

/**
 * A filler check that the obfuscator wove into the code: it takes its arguments and changes
 * nothing.
 */
public final class Checks {
    private Checks() {
    }

    public static void check(boolean a, double b, boolean c, boolean d) {
    }
}
