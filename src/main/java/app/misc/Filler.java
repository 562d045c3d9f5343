package app.misc;

/**
 * A filler call that the obfuscator wove into the code: it takes its arguments and changes
 * nothing.
 */
public final class Filler {
    private Filler() {
    }

    public static void touch(float a, int b, int c) {
    }
}
