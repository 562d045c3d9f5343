package app.player.audio;

/**
 * The host of an AudioPlayer (the view it plays into). A start that comes before the player is
 * ready is kept, and the host is asked to get ready; it then runs the player's pending task.
 */
public interface CallScene {
    void requestStart();
}
