package config;

/**
 * Switches of the app's optional entries that the screens read at the time they lay themselves
 * out. They start on; code that turns an entry off sets its switch.
 */
public final class FeatureFlags {
    /**
     * Whether the chat input panel shows its gift entry again when it lays out its full set of
     * buttons (ChatInputPanel hides it for the users that cannot take gifts).
     */
    public static boolean giftEntryEnabled = true;

    private FeatureFlags() {
    }
}
