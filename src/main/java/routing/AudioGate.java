package routing;

/**
 * The gate node of the accompany and cooperation pipelines; they build it without a name (so it
 * carries no flow prefix) and hand it on as it is.
 */
public final class AudioGate {
    public AudioGate() {
    }
}
