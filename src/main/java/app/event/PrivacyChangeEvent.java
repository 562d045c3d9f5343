package app.event;

/**
 * Posted on the event bus when the user's privacy settings change, so that screens showing the
 * user's contents can react (ContentListFragment subscribes to it).
 */
public final class PrivacyChangeEvent {
}
