package audiocapture;

import android.content.Context;

import audio.AudioFormat2;

/**
 * An audio capture source (CommonAudioCapture): innerPrepare opens it for a format and an input
 * source, innerStart starts delivering captured buffers, innerStop stops it and frees the native
 * side.
 */
public abstract class BaseAudioCapture {

    /** Opens the capture for the output format and the input source (a MediaRecorder.AudioSource). */
    public abstract CaptureResult innerPrepare(Context context, AudioFormat2 audioFormat, int source);

    public abstract CaptureResult innerStart();

    /** True when the capture stopped cleanly. */
    public abstract boolean innerStop();
}
