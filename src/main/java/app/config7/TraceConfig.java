/*
 * Plain holder for the trace switches and sampling limits that CanaryInitializer shares with its
 * frame tasks.
 */
package app.config7;

public final class TraceConfig {

    /**
     * Holds the same values as the defaults of the fields below.
     */
    public static final class Defaults {
        public final int sampleCount = 5;
        public final long thresholdMs = 700L;
    }

    public boolean reportFrames;
    public boolean traceEnabled;
    public boolean sampleEnabled = true;
    public int sampleCount = 5;
    public long thresholdMs = 700L;
}
