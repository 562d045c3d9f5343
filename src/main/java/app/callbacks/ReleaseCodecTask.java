/*
 * Releases the captured MediaCodec when run, but only if the release flag was set and the codec is
 * non-null; otherwise nothing happens.
 */
package app.callbacks;

import android.media.MediaCodec;

public final class ReleaseCodecTask implements Runnable {
    public final MediaCodec codec;
    public final boolean shouldRelease;

    public ReleaseCodecTask(boolean shouldRelease, MediaCodec codec) {
        this.shouldRelease = shouldRelease;
        this.codec = codec;
    }

    @Override
    public final void run() {
        if (this.shouldRelease) {
            MediaCodec mediaCodec = this.codec;
            if (mediaCodec != null) {
                mediaCodec.release();
            }
        }
    }
}
