package app.prefs2;

/**
 * Abstraction for preferences storage
 */
public interface PrefsStore {

    /**
     * Store a string value
     */
    boolean putString(String key, String value);

    /**
     * Store an integer value
     */
    boolean putInt(int value, String key);

    /**
     * Store a double value
     */
    boolean putDouble(double value, String key);

    /**
     * Store a long value
     */
    boolean putLong(long value, String key);

    /**
     * Store a float value
     */
    boolean putFloat(float value, String key);

    /**
     * Store a boolean value
     */
    boolean putBoolean(String key, boolean value);

    /**
     * Get a string value
     */
    String getString(String key, String defaultValue);

    /**
     * Get an integer value
     */
    int getInt(String key, int defaultValue);

    /**
     * Get a long value
     */
    long getLong(String key, long defaultValue);

    /**
     * Get a boolean value
     */
    boolean getBoolean(String key, boolean defaultValue);

    /**
     * Check if a key exists
     */
    boolean contains(String key);

    /**
     * Remove a value
     */
    boolean remove(String key);

    /**
     * Clear all values
     */
    boolean clear();
}
