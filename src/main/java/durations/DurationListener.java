package durations;

/**
 * Told when a transcoder's stream duration has been worked out again (after prepare, once the
 * play range has been clamped to the source length).
 */
public interface DurationListener {
    void onDurationChanged();
}
