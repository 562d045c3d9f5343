package routing;

/**
 * The recorder node at the head of the record pipeline (before sample conversion and the
 * suppression stages); built without arguments.
 */
public final class AudioDevice {
    public AudioDevice() {
    }
}
