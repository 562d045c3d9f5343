package app.keyvalue;

/**
 * Something that takes string parameters by key, as CrashShieldReporter.putAndGet fills it
 * (app.analytics4.EventLogger is one).
 */
public interface KeyValueSink {

    Object put(String key, String value);
}
