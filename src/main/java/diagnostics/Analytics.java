package diagnostics;

/**
 * Stack helpers for the trace logs: the caller's stack as text, one frame a line.
 */
public final class Analytics {
    private Analytics() {
    }

    /** The stack of the calling thread, from the caller of this method down. */
    public static String getStack() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        StringBuilder builder = new StringBuilder();
        // Frame 0 is this method itself, so the text starts at its caller.
        for (int i = 1; i < trace.length; i++) {
            builder.append("\n").append("at ").append(trace[i].toString());
        }
        return builder.toString();
    }
}
