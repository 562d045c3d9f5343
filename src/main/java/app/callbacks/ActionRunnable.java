package app.callbacks;

import android.widget.ImageView;

import app.call.ui.RoomMusicPlayerController;
import app.config13.AudioRecorder2;
import kotlin.jvm.functions.Function1;
import app.ui.binding2.PlayerPanelBaseBinding;

/**
 * Runs one of several single-target actions chosen by kind; the target is cast to the type that
 * kind expects.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind == 6) {
            // Reports a missing output file through the error callback; with no callback set,
            // nothing happens.
            Function1 onError = ((AudioRecorder2) this.target).onError;
            if (onError != null) {
                onError.invoke(new IllegalStateException("Ou".concat("tput file is null")));
                return;
            }
            return;
        }
        // Any kind other than 6 reaches the music player branch, not only 8.
        RoomMusicPlayerController roomMusicPlayerController = (RoomMusicPlayerController) this.target;
        // The repeat image is tagged only when the adapter already has items and the binding
        // exists.
        if (roomMusicPlayerController.getMusicAdapter().items != null) {
            ImageView repeatImage = null;
            PlayerPanelBaseBinding playerPanelBaseBinding = roomMusicPlayerController.binding;
            if (playerPanelBaseBinding != null) {
                repeatImage = playerPanelBaseBinding.repeatImage;
            }
            if (repeatImage != null) {
                repeatImage.setTag("re".concat("play"));
            }
        }
    }

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
