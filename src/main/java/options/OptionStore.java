package options;

/**
 * A store of options, each read under its key with a fallback for an option that is not set
 * (unnamed.TextBuilderKt.readIntProperty).
 */
public interface OptionStore {
    /** The key of the int option. */
    Object INT_OPTION = new Object();

    Object getOrDefault(Object key, Object defaultValue);
}
