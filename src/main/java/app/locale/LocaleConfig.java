package app.locale;

/**
 * Process-wide cache of two stored flags: the reviewer-version flag ("review_version") and the
 * risk flag, read once from KvStore by the IM login and the chat room entry.
 */
public final class LocaleConfig {
    /** The stored reviewer-version flag, once it has been read. */
    public static boolean versionChecked;

    /** The stored risk flag, once it has been read. */
    public static boolean riskFlag;

    private LocaleConfig() {
    }
}
