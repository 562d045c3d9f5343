package app.guard.marks;

/**
 * A filler mark that the obfuscator wove into the code: it takes its arguments and changes
 * nothing.
 */
public final class Marks {
    private Marks() {
    }

    public static void mark(long a, int b, int c, long d, long e) {
    }
}
