/*
 * Wraps a native equalizer whose settings arrive as paired int arrays and whose frequencies can be
 * read back as floats. The constructor creates the instance, init passes the stream format,
 * setParameters sends the params and levels arrays, getFrequencies reads the float array back, and
 * process runs the instance on a buffer with its timestamp. flush and release act on the handle,
 * and release clears it so later calls return early.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.effect;

import audio.AudioFormat2;

import pay.marker.Marker;

import java.nio.ByteBuffer;

public class AudioEqualizer implements Marker {
    static {
        int split = 16 - 2 % 16;
        String head = "lodytalk_woomeme".substring(0, split);
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
    }
    private long mHandle;

    public AudioEqualizer() {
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
        boolean isFloat = format.sampleFormat == AudioFormat2.SampleFormat.PCM_FLOAT;
        return native_init(mHandle, format.channels, format.sampleFormat.bytesPerSample() * 8, format.sampleRate, isFloat);
    }

    public int process(ByteBuffer buffer, long pts) {
        if (mHandle == 0) {
            return -1;
        }
        // Only the buffer and pts go to native code; the stream format was given once in init.
        return native_processFloat(mHandle, buffer, pts);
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

    public boolean setParameters(int[] params, int[] levels) {
        if (mHandle == 0) {
            return false;
        }
        // The arrays must pair one to one: 5 params with 4 levels returns false before native code
        // is called. A null array throws when its length is read.
        if (params.length != levels.length) {
            return false;
        }
        // The native boolean result is not checked, so true means only that the arrays were handed
        // over.
        native_setParameters(mHandle, params, levels);
        return true;
    }

    public float[] getFrequencies() {
        if (mHandle == 0) {
            // With no instance an empty array comes back instead of null, so callers need no null
            // check.
            return new float[0];
        }
        return native_getFrequencies(mHandle);
    }

    private native long native_create();

    private native void native_release(long handle);

    private native boolean native_init(long handle, int channelCount, int bitPerSample, int sampleRate, boolean isFloat);

    private native int native_processFloat(long handle, ByteBuffer buffer, long pts);

    private native boolean native_setParameters(long handle, int[] params, int[] levels);

    private native void native_flush(long handle);

    private native float[] native_getFrequencies(long handle);

}
