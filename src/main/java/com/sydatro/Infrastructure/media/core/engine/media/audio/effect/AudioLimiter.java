/*
 * Wraps a native limiter with the common handle lifecycle. The constructor creates the instance,
 * init sends the channel count, bit depth, sample rate and a float flag, process runs it on a
 * buffer with its timestamp, flush resets it and release frees it. Each method checks for a 0
 * handle first and then returns false, -1 or nothing.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.effect;

import audio.AudioFormat2;

import pay.marker.Marker;

import java.nio.ByteBuffer;

public class AudioLimiter implements Marker {
    static {
        int split = 16 - 2 % 16;
        String head = "lodytalk_woomeme".substring(0, split);
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
    }
    private long mHandle;

    public AudioLimiter() {
        this.mHandle = native_create();
    }

    public void flush() {
        if (mHandle == 0) {
            return;
        }
        native_flush(mHandle);
    }

    public boolean init(AudioFormat2 format) {
        if (mHandle == 0) {
            return false;
        }
        boolean isFloat = format.sampleFormat.equals(AudioFormat2.SampleFormat.PCM_FLOAT);
        // The bit depth is bytes per sample times 8, so 2 bytes gives 16; the float flag comes
        // from equals on the sample format.
        return native_init(mHandle, format.channels, format.sampleFormat.bytesPerSample() * 8, format.sampleRate, isFloat);
    }

    public int process(ByteBuffer buffer, long pts) {
        if (mHandle == 0) {
            return -1;
        }
        return native_processFloat(mHandle, buffer, pts);
    }

    public void release() {
        if (mHandle == 0) {
            return;
        }
        // finally clears the handle even if the native release throws, so later calls return
        // early.
        try {
            native_release(mHandle);
        } finally {
            mHandle = 0;
        }
    }

    private native long native_create();

    private native void native_release(long handle);

    private native boolean native_init(long handle, int channelCount, int bitPerSample, int sampleRate, boolean isFloat);

    private native int native_processFloat(long handle, ByteBuffer buffer, long pts);

    private native void native_flush(long handle);
}
