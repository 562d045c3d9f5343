package app.player.audio;

/**
 * The state listener of one AudioPlayer; it keeps the player whose state it follows.
 */
public final class StateListener {
    public final AudioPlayer player;

    public StateListener(AudioPlayer player) {
        this.player = player;
    }
}
