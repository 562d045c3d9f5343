/*
 * Wraps a native pitch and tempo changer that reads from one buffer and writes into another. No
 * instance exists until prepare, which creates one on first use and then configures it for the
 * channel count, sample rate and fast flag; calling prepare again reuses the same instance.
 * setPitchSemitones and setTempo adjust it, process converts input into output, flush and clear
 * forward to native code, and release frees the instance so that a later prepare builds a new one.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.effect;

import audio.AudioFormat2;

import pay.marker.Marker;

import java.nio.ByteBuffer;

public class AudioCapo implements Marker {
    private long mHandle;

    static {
        int split = 16 - 2 % 16;
        String head = "lodytalk_woomeme".substring(0, split);
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
    }

    public boolean clear() {
        if (mHandle == 0) {
            return false;
        }
        native_clear(mHandle);
        return true;
    }

    public boolean flush() {
        if (mHandle == 0) {
            return false;
        }
        native_flush(mHandle);
        return true;
    }

    /**
     * The instance is created lazily, so a prepare after release starts over with a fresh native
     * instance.
     */
    public boolean prepare(AudioFormat2 format, boolean isFast) {
        if (mHandle == 0) {
            mHandle = native_create();
        }
        if (mHandle == 0) {
            return false;
        }
        int result = native_prepare(mHandle, format.channels, format.sampleRate, isFast);
        // The native call reports success as 0; any other value makes prepare return false.
        return result == 0;
    }

    public int process(ByteBuffer input, int inputLength, ByteBuffer output, int outputLength) {
        if (mHandle == 0) {
            return -1;
        }
        // Input and output have separate lengths; the result is the count the native side reports,
        // or -1 when there is no instance.
        return native_process(mHandle, input, inputLength, output, outputLength);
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

    /**
     * Before prepare, these setters return false because no instance exists yet.
     */
    public boolean setPitchSemitones(int key) {
        if (mHandle == 0) {
            return false;
        }
        return native_setPitchSemitones(mHandle, key);
    }

    public boolean setTempo(double tempo) {
        if (mHandle == 0) {
            return false;
        }
        return native_setTempo(mHandle, tempo);
    }

    private native long native_create();

    private native void native_release(long handle);

    private native int native_prepare(long handle, int channelCount, int sampleRate, boolean isFast);

    private native boolean native_setPitchSemitones(long handle, int key);

    private native boolean native_setTempo(long handle, double tempo);

    private native int native_process(long handle, ByteBuffer input, int inputLength, ByteBuffer output, int outputLength);

    private native void native_flush(long handle);

    private native void native_clear(long handle);
}
