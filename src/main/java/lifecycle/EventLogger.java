/*
 * Declares one callback that logs a named event with a source and a value.
 */
package lifecycle;

public interface EventLogger {
    void logEvent(String name, String source, Object value);
}
