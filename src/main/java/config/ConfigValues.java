package config;

/**
 * Stored configuration values read by key. A value stored under the key (a system property of that
 * name) wins; otherwise the fallback given with the key applies.
 */
public final class ConfigValues {
    private ConfigValues() {
    }

    public static long readLong(String key, String fallback) {
        String stored = System.getProperty(key);
        String text = stored != null ? stored : fallback;
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
