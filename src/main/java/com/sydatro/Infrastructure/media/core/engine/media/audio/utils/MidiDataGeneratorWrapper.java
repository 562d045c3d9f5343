/*
 * Wraps a native generator that init creates for one audio format and that process runs over audio
 * buffers. The handle is 0 before init, after a failed init and after release, and process then
 * returns -1 without calling native code.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import audio.AudioFormat2;

import java.nio.ByteBuffer;

import pay.marker.Marker;

public class MidiDataGeneratorWrapper implements Marker {

    static {
        int split = 16 - 2 % 16;
        String head = "lodytalk_woomeme".substring(0, split);
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
    }

    private long mHandle;

    public boolean init(AudioFormat2 format) {
        // A second init() releases the previous instance before creating a new one.
        release();
        // Sample size goes in bits, e.g. 4-byte PCM_FLOAT samples give 32; a zero handle from
        // native_init makes init return false.
        mHandle = native_init(
                format.sampleRate,
                format.channels,
                format.sampleFormat.bytesPerSample() << 3,
                format.sampleFormat == AudioFormat2.SampleFormat.PCM_FLOAT
        );
        return mHandle != 0;
    }

    public int process(ByteBuffer audioBuffer, ByteBuffer output, ByteBuffer aux) {
        if (mHandle == 0) {
            return -1;
        }
        // audioBuffer must be non-null, since its limit is read directly and sent as the byte
        // count.
        return native_process(mHandle,
                audioBuffer, audioBuffer.limit(),
                output, aux
        );
    }

    public void release() {
        if (mHandle == 0) {
            return;
        }
        try {
            native_release(mHandle);
        } finally {
            mHandle = 0;
        }
    }

    private native long native_init(
            int sampleRate, int channelCount, int sampleSize, boolean isFP
    );

    private native void native_release(long handle);

    private native int native_process(long handle, ByteBuffer audioBuffer, int audioTotal,
                                      ByteBuffer output, ByteBuffer aux);
}
