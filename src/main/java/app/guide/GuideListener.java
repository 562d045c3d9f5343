package app.guide;

/**
 * Told when a guide overlay that was shown to the user is closed.
 */
public interface GuideListener {
    void onGuideDismissed();
}
