/*
 * Forwards an action code to RoomMusicPlayerController.handleAudioCallback: 723 is passed through
 * as it is, and any other actionId is replaced by fallbackActionId.
 */
package app.call.ui;

/**
 * Runnable that forwards an action code to the controller's audio callback handling.
 */
public final class MusicPlayerRunnable implements Runnable {
    public final int actionId;
    public final RoomMusicPlayerController controller;
    public final int fallbackActionId;

    public MusicPlayerRunnable(int actionId, RoomMusicPlayerController controller, int fallbackActionId) {
        this.actionId = actionId;
        this.controller = controller;
        this.fallbackActionId = fallbackActionId;
    }

    @Override
    public void run() {
        // For example, actionId 723 forwards 723 whatever fallbackActionId holds, while actionId 5
        // forwards fallbackActionId.
        if (actionId != 723) {
            RoomMusicPlayerController.handleAudioCallback(controller, fallbackActionId);
        } else {
            RoomMusicPlayerController.handleAudioCallback(controller, 723);
        }
    }
}
