package lifecycle;

/**
 * Declares one callback that tracks a named event with a source and a value.
 */
public interface EventTracker {
    void trackEvent(String name, String source, Object value);
}
