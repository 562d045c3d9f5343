package routing;

/**
 * The route that every audio pipeline builds before its own nodes; built without arguments and
 * not read further by the pipelines.
 */
public final class AudioRoute {
    public AudioRoute() {
    }
}
