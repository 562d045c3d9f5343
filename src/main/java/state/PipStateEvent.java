package state;

/**
 * Posted on the app's event bus when the activity enters (enabled = true) or leaves
 * picture-in-picture; PipController hands it to its PipStateListener.
 */
public final class PipStateEvent {
    public final boolean enabled;

    public PipStateEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
