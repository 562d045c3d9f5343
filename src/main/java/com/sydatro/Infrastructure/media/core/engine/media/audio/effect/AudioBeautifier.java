/*
 * Wraps a native voice processing stage. The constructor creates the native instance, and init
 * configures it with the stream format plus the caller's gain, enabled flag, isMale flag and
 * priori array with its size. process runs it on a buffer with a timestamp, flush resets it and
 * release frees it. Each method returns early when the handle is 0.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.effect;

import audio.AudioFormat2;

import pay.marker.Marker;

import java.nio.ByteBuffer;

public class AudioBeautifier implements Marker {
    static {
        int split = 16 - 2 % 16;
        String head = "lodytalk_woomeme".substring(0, split);
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
    }
    private long mHandle;

    public AudioBeautifier() {
        this.mHandle = native_create();
    }

    public void flush() {
        if (mHandle == 0) {
            return;
        }
        native_flush(mHandle);
    }

    public boolean init(AudioFormat2 format, float channelGain, boolean enabled, boolean isMale, int[] priori, int priSize) {
        if (mHandle == 0) {
            return false;
        }
        // Float is detected with equals on the sample format, and the bit depth is
        // bytesPerSample() * 8, so 2 bytes per sample gives 16.
        boolean isFloat = format.sampleFormat.equals(AudioFormat2.SampleFormat.PCM_FLOAT);
        return native_init(mHandle, format.channels, format.sampleFormat.bytesPerSample() * 8, format.sampleRate, isFloat,
                channelGain, enabled, isMale, priori, priSize);
    }

    public int process(ByteBuffer buffer, long pts) {
        if (mHandle == 0) {
            return -1;
        }
        // Only the buffer and pts are passed; no offset or length goes with them.
        return native_process(mHandle, buffer, pts);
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

    private native long native_create();

    private native void native_release(long handle);

    private native boolean native_init(long handle, int channelCount, int bitPerSample, int sampleRate, boolean isFloat,
                                       float channelGain, boolean enabled, boolean isMale, int[] priori, int priSize);

    private native int native_process(long handle, ByteBuffer buffer, long pts);

    private native void native_flush(long handle);
}
