package app.widget;

/**
 * The state of a channel as last applied, and the state reported for it since; update applies the
 * reported state (ActionRunnable kind 0 runs it on the thread that owns the channel).
 */
public final class ChannelStatus {
    /** The applied state. */
    public volatile int state;
    /** The state reported last, applied by the next update. */
    public volatile int reportedState;

    public static void update(ChannelStatus status) {
        status.state = status.reportedState;
    }
}
