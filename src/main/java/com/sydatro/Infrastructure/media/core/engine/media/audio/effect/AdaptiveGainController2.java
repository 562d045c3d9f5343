/*
 * Wraps a second native gain stage with the same handle lifecycle as the first controller. The
 * constructor creates the native instance, init records whether samples are float, and process
 * uses that flag to pick the float or the 16-bit native routine. flush and release act on the
 * handle, and release clears it so later calls return early. Unlike the first controller, process
 * sends no timestamp to native code.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.effect;

import audio.AudioFormat2;

import pay.marker.Marker;

import java.nio.ByteBuffer;

public class AdaptiveGainController2 implements Marker {
    static {
        int split = 16 - 2 % 16;
        String head = "lodytalk_woomeme".substring(0, split);
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
    }
    private AdaptiveGainSettings2 mConfig;
    /**
     * Address of the native instance, 0 when none exists; it is set once in the constructor and
     * cleared by release.
     */
    private long mHandle;
    private boolean mIsFloat = false;

    public AdaptiveGainController2(AdaptiveGainSettings2 config) {
        mHandle = native_create();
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
        // process reads this flag to choose between the float and the 16-bit native routine.
        mIsFloat = format.sampleFormat == AudioFormat2.SampleFormat.PCM_FLOAT;
        format.sampleFormat.bytesPerSample();
        // The settings are never stored, so initialization cannot go on.
        throw null;
    }

    public int process(ByteBuffer buffer, int offset, int lengthInSample, long pts) {
        if (mHandle == 0) {
            return -1;
        }
        if (mIsFloat) {
            // pts is accepted but not forwarded; the native routines take only the buffer, offset
            // and sample count.
            return native_processFloat(mHandle, buffer, offset, lengthInSample);
        } else {
            return native_processInt16(mHandle, buffer, offset, lengthInSample);
        }
    }

    public void release() {
        if (mHandle == 0) {
            return;
        }
        // finally clears the handle even if the native release throws, so a repeated release
        // returns at once.
        try {
            native_release(mHandle);
        } finally {
            mHandle = 0;
        }
    }

    private native long native_create();

    private native void native_release(long handle);

    private native boolean native_init(long handle, int chnum, int bit, int rate, boolean isFloat,
                                       boolean gainSoftLimiter, float linkSCChannel, float maxGain, float delay, int attackTimeMs, float attackStartRegionMs, float attackEndRegionMs, float releaseTimeMs);

    private native int native_processInt16(long handle, ByteBuffer buffer, int offset, int lengthInSample);

    private native int native_processFloat(long handle, ByteBuffer buffer, int offset, int lengthInSample);

    private native void native_flush(long handle);

    public boolean setTargetGain(int targetGain) {
        return false;
    }


    public static final class AdaptiveGainSettings2 implements Marker {
    }
}
