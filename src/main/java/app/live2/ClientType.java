package app.live2;

/**
 * Kinds of notification the app posts itself; the ordinal travels in the click intent's extra and
 * is read back by NotificationClickActivity.
 */
public enum ClientType {
    AnchorOnline,
    MoneyOnline,
    AnchorOffline
}
