/*
 * Wraps a native noise suppressor for 16-bit or float PCM. No native instance exists until
 * prepare, which rejects other sample formats, creates the instance, remembers the format and
 * sends the channel count, bit depth, sample rate and configured suppression level. process then
 * calls the 16-bit or the float native routine according to that remembered format.
 * getNoiseSuppressLevel reads the config directly and works whether or not an instance exists.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.effect;

import audio.AudioFormat2;

import pay.marker.Marker;

import java.nio.ByteBuffer;

public class NoiseSuppressor implements Marker {
    static {
        int split = 16 - 2 % 16;
        String head = "lodytalk_woomeme".substring(0, split);
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
    }
    /**
     * Immutable holder; its level is fixed at construction and read by both prepare and
     * getNoiseSuppressLevel.
     */
    private final NoiseSuppressorConfig mConfig;
    private long mHandle = 0;
    /**
     * Holds the accepted sample format from prepare, and process branches on it.
     */
    private AudioFormat2.SampleFormat mBitPerSample;

    public NoiseSuppressor(NoiseSuppressorConfig config) {
        mConfig = config;

    }

    public void flush() {
        if (mHandle == 0) {
            return;
        }
        native_flush(mHandle);
    }

    public int getNoiseSuppressLevel() {
        return mConfig.suppressLevel;
    }

    public boolean prepare(AudioFormat2.SampleFormat sampleFormat, int channelCount, int sampleRate) {
        // The format is checked before creation, so an unsupported format leaves no native
        // instance behind.
        if (sampleFormat != AudioFormat2.SampleFormat.PCM_16_BIT && sampleFormat != AudioFormat2.SampleFormat.PCM_FLOAT) {
            return false;
        }
        mHandle = native_init();
        if (mHandle == 0) {
            return false;
        }
        // Stored only after creation succeeds.
        mBitPerSample = sampleFormat;
        // bytesPerSample() * 8 gives the bit depth, so 2 bytes for PCM_16_BIT gives 16.
        return native_prepare(mHandle, channelCount, sampleFormat.bytesPerSample() * 8, sampleRate, sampleFormat == AudioFormat2.SampleFormat.PCM_FLOAT, mConfig.suppressLevel);
    }

    public int process(ByteBuffer packet, int offset, int lengthInSample) {
        if (mHandle == 0) {
            return -1;
        }
        // result stays 0 if neither branch matches the stored format.
        int result = 0;
        if (mBitPerSample == AudioFormat2.SampleFormat.PCM_16_BIT) {
            result = native_processInt16(mHandle, packet, offset, lengthInSample);
        } else if (mBitPerSample == AudioFormat2.SampleFormat.PCM_FLOAT) {
            result = native_processFloat(mHandle, packet, offset, lengthInSample);
        }
        return result;
    }

    public void release() {
        if (mHandle == 0) {
            return;
        }
        // finally clears the handle even if the native release throws, so process returns -1
        // afterwards.
        try {
            native_release(mHandle);
        } finally {
            mHandle = 0;
        }
    }

    private native long native_init();

    private native boolean native_prepare(long handle, int channelCount, int bitPerSample, int sampleRate, boolean isFloat, int noiseSuppressLevel);

    private native int native_processInt16(long handle, ByteBuffer packet, int offset, int lengthInSample);

    private native int native_processFloat(long handle, ByteBuffer packet, int offset, int lengthInSample);

    private native void native_flush(long handle);

    private native void native_release(long handle);

    public static final class NoiseSuppressorConfig implements Marker {
        public final int suppressLevel;

        public NoiseSuppressorConfig(int level) {
            suppressLevel = level;
        }
    }
}
