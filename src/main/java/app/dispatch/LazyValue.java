package app.dispatch;

/**
 * Holds the controller whose two flags FlagUpdateRunnable sets when it runs.
 */
public final class LazyValue {
    /** Takes the two flags, in the order they were captured. */
    public interface Controller {
        void setFlags(boolean firstFlag, boolean secondFlag);
    }

    public final Controller controller;

    public LazyValue(Controller controller) {
        this.controller = controller;
    }
}
