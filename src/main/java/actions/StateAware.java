package actions;

/**
 * Told when the app's state flips between active (in the foreground) and inactive.
 */
public interface StateAware {
    void onStateChanged(boolean active);
}
