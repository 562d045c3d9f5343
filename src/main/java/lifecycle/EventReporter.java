/*
 * Declares one callback that reports a named event with a source and a value.
 */
package lifecycle;

public interface EventReporter {
    void reportEvent(String name, String source, Object value);
}
