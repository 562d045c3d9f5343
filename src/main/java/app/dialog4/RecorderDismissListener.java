/*
 * Dismiss listener that runs one of two cleanups chosen by an integer tag, with the target
 * object's expected type depending on that tag.
 */
package app.dialog4;

import android.content.DialogInterface;
import android.media.MediaPlayer;

import com.netease.nimlib.sdk.media.record.AudioRecorder;

import kotlinx.coroutines.Job;

public final class RecorderDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    /**
     * An AudioRecorder for type 0 and a Job for any other type; a mismatched pair fails with
     * ClassCastException on dismiss.
     */
    public final Object target;

    public RecorderDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Type 0 releases the player and the recorder, any other type cancels a job
    @Override
    public final void onDismiss(DialogInterface dialog) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    AudioRecorder audioRecorder = (AudioRecorder) target;
                    MediaPlayer mp = GroupVoiceDialog.player;
                    if (mp != null) {
                        mp.stop();
                        mp.release();
                    }
                    // Cleared after release so the shared field no longer holds a released player.
                    GroupVoiceDialog.player = null;
                    audioRecorder.destroyAudioRecorder();
                    return;
                }
            default:
                ((Job) target).cancel(null);
                return;
        }
    }
}
