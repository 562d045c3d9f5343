/*
 * Drives a native automatic gain stage configured from an AdaptiveGainSettings object. The
 * constructor creates the native instance at once. init then sends the stream's channel count, bit
 * depth, sample rate and float flag together with the settings, and records the float flag so
 * process can choose the float or the 16-bit native routine. setTargetGain and setPriori adjust
 * the running instance, flush resets it and release frees it. All public methods check the handle
 * first and return false, -1 or nothing when it is 0.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.effect;

import android.util.Pair;

import audio.AudioFormat2;

import pay.marker.Marker;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class AdaptiveGainController1 implements Marker {
    private final AdaptiveGainSettings mConfig;
    private long mHandle = 0;
    /**
     * Set only by init, so until init runs process takes the 16-bit path.
     */
    private boolean mIsFloat = false;

    static {
        int split = 16 - 2 % 16;
        String head = "lodytalk_woomeme".substring(0, split);
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
    }

    public AdaptiveGainController1(AdaptiveGainSettings config) {
        mHandle = native_create();
        mConfig = config;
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
        mIsFloat = format.sampleFormat == AudioFormat2.SampleFormat.PCM_FLOAT;
        // bytesPerSample() * 8 turns bytes into bits, so 2 bytes gives 16. The settings are passed
        // by position: targetLevelDb fills the native slot named channelGain, streamAnalogLevel
        // the one named sampleRate, compressionGainDb attackTime, enableLimiter enabled,
        // analogLevelMin releaseTime and analogLevelMax holdTime. Reordering either list changes
        // what the native code receives.
        return native_init(
                mHandle,
                format.channels, format.sampleFormat.bytesPerSample() * 8, format.sampleRate, mIsFloat,
                mConfig.targetLevelDb, mConfig.streamAnalogLevel, mConfig.compressionGainDb, mConfig.enableLimiter,
                mConfig.analogLevelMin, mConfig.analogLevelMax);
    }

    public int process(ByteBuffer buffer, int offset, int lengthInSample, long pts) {
        if (mHandle == 0) {
            return -1;
        }
        // The flag recorded by init picks the routine, and offset, sample count and pts go to
        // native code unchanged.
        if (mIsFloat) {
            return native_processFloat(mHandle, buffer, offset, lengthInSample, pts);
        } else {
            return native_processInt16(mHandle, buffer, offset, lengthInSample, pts);
        }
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

    public boolean setPriori(List<Pair<Integer, Integer>> priori) {
        if (mHandle == 0) {
            return false;
        }
        // A null list is rejected here and never reaches the native call.
        if (priori == null) {
            return false;
        }
        // The native signature takes an ArrayList, so the list is copied into a new one, and later
        // changes to the caller's list do not reach native code.
        native_setPriori(mHandle, new ArrayList<>(priori));
        return true;
    }

    public boolean setTargetGain(int targetGain) {
        if (mHandle == 0) {
            return false;
        }
        return native_setTargetGain(mHandle, targetGain);
    }

    private native long native_create();

    private native void native_release(long handle);

    private native boolean native_init(long handle, int chnum, int bit, int rate, boolean isFloat,
                                       int channelGain, int sampleRate, int attackTime, boolean enabled,
                                       int releaseTime, int holdTime);

    private native int native_processInt16(long handle, ByteBuffer buffer, int offset, int lengthInSample, long pts);

    private native int native_processFloat(long handle, ByteBuffer buffer, int offset, int lengthInSample, long pts);

    private native void native_flush(long handle);

    private native boolean native_setTargetGain(long handle, int targetGain);

    private native void native_setPriori(long handle, ArrayList<Pair<Integer, Integer>> priori);

    /**
     * Plain mutable settings read by init; changes made after init reach native code only on the
     * next init call.
     */
    public static final class AdaptiveGainSettings implements Marker {
        public int targetLevelDb;
        public int streamAnalogLevel;
        public int compressionGainDb;
        public int analogLevelMin;
        public int analogLevelMax;
        public boolean enableLimiter;
        /** The gain mode that the capture's native AGC runs in (CommonAudioCapture). */
        public int mode;
    }

}
