/*
 * Pauses, resumes and ducks a video view as Android audio focus changes. requestFocus asks for
 * full focus on the music stream. If the request is denied, it sets a flag so that a later gain
 * starts playback. onAudioFocusChange records the new state at once and posts the reaction to the
 * main looper. Only that posted work touches the view, and it does nothing if the view has been
 * collected. Two flags carry intent from a loss or a denied request to the next gain:
 * pausedByFocusLoss and resumeOnFocusGain.
 */
package app.player3;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AudioManager audioManager;
    /**
     * Held weakly so the helper does not keep the view alive. Each posted reaction re-reads it and
     * exits if it is cleared.
     */
    public final WeakReference<BaseVideoView> viewRef;
    public boolean resumeOnFocusGain = false;
    public boolean pausedByFocusLoss = false;
    /**
     * Starts at AUDIOFOCUS_NONE. It holds the last focus value seen, which is either the granted
     * gain or the latest change passed to the callback.
     */
    public int focusState = AudioManager.AUDIOFOCUS_NONE;

    public AudioFocusHelper(BaseVideoView view) {
        viewRef = new WeakReference<>(view);
        Context applicationContext = view.getContext().getApplicationContext();
        int split = 5 - 2 % 5;
        String head = "dioau".substring(0, split);
        // The cast assumes the named system service is an AudioManager. requestFocus checks for a
        // null manager before using it.
        audioManager = (AudioManager) applicationContext.getSystemService("dioau".substring(split, 5).concat(head));
    }

    public void requestFocus() {
        // Skips a repeat request while full focus is already held, so a start that is called twice
        // does not ask for focus twice.
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) return;
        if (audioManager == null) return;
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            focusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            // A denied request leaves focusState unchanged. It sets this flag so the next gain
            // callback starts the view.
            resumeOnFocusGain = true;
        }

    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Ignores a change equal to the recorded state, so a repeated loss or gain does not pause
        // or restart the view twice.
        if (focusState == focusChange) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                BaseVideoView view = viewRef.get();
                if (view == null) return;
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT: {
                        // Only restarts when playback was paused by a focus loss or when focus was
                        // denied earlier. A user's own pause is never undone. Both flags are
                        // cleared so a later gain does not restart again.
                        if (resumeOnFocusGain || pausedByFocusLoss) {
                            view.start();
                            resumeOnFocusGain = false;
                            pausedByFocusLoss = false;
                        }
                        // Restores full volume unless the view is muted.
                        if (!view.isMute()) {
                            view.setVolume(1.0f, 1.0f);
                        }
                        break;
                    }
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS: {
                        // Pauses and records the pause only if the view was playing. A view that
                        // was already stopped is left alone on the next gain.
                        if (view.isPlaying()) {
                            pausedByFocusLoss = true;
                            view.pause();
                        }
                        break;
                    }
                    // Ducking does not set pausedByFocusLoss. The next gain only puts the volume
                    // back to 1.0, unless the view is muted.
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
                        // Lower volume instead of pausing
                        if (view.isPlaying() && !view.isMute()) {
                            view.setVolume(0.1f, 0.1f);
                        }
                        break;
                    }
                }
            }
        });
        // Updated on the calling thread before the posted runnable runs. A duplicate change that
        // arrives in between is dropped by the check above.
        focusState = focusChange;
    }
}
