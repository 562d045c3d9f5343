/*
 * Wraps a native howling suppressor configured from a HowlingSuppressorConfig. The field
 * initializer creates the native instance while each object is built, before the constructor
 * stores the config. prepare then sends the stream format plus threshold, depth, decay, frame size
 * and order, and process runs the instance on a buffer with its timestamp. Config is a separate
 * settings holder that this class does not read.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.effect;

import audio.AudioFormat2;

import pay.marker.Marker;

import java.nio.ByteBuffer;

public class HowlingSuppressor implements Marker {
    static {
        int split = 16 - 2 % 16;
        String head = "lodytalk_woomeme".substring(0, split);
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
    }
    private final HowlingSuppressorConfig mConfig;
    /**
     * Runs during construction, after the static block has loaded the library when the class was
     * initialized.
     */
    private long mHandle = native_create();

    public HowlingSuppressor(HowlingSuppressorConfig config) {
        mConfig = config;
    }

    public void flush() {
        if (mHandle == 0) {
            return;
        }
        native_flush(mHandle);
    }

    public boolean prepare(AudioFormat2 format) {
        if (mHandle == 0) {
            return false;
        }

        boolean isFloat = format.sampleFormat.equals(AudioFormat2.SampleFormat.PCM_FLOAT);
        // The config is read here and not at construction, so field changes made before prepare
        // take effect. The five values map by position onto th, depth, decay, frameSize and order.
        return native_init(mHandle, format.channels, format.sampleFormat.bytesPerSample() * 8, format.sampleRate, isFloat,
                mConfig.threshold, mConfig.depth, mConfig.decay, mConfig.frameSize, mConfig.order);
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
        // finally clears the handle even if the native release throws, so process returns -1
        // afterwards.
        try {
            native_release(mHandle);
        } finally {
            mHandle = 0;
        }
    }

    private native long native_create();

    private native void native_release(long handle);

    private native boolean native_init(long handle, int channelCount, int bitPerSample, int sampleRate, boolean isFloat,
                                       float th, float depth, float decay, int frameSize, int order
    );

    private native int native_processFloat(long handle, ByteBuffer buffer, long pts);

    private native void native_flush(long handle);


    /**
     * Mutable plain settings; within this class only prepare reads them.
     */
    public static final class HowlingSuppressorConfig implements Marker {
        public float threshold;
        public float depth;
        public float decay;
        public int frameSize;
        public int order;
    }

    /**
     * Howling suppression settings of the capture path (CommonAudioCapture hands them to its native
     * init): suppression level and its maximum, the suppressed frequency, and the formant band.
     */
    public static final class Config implements Marker {
        public float suppressLevel;
        public float suppressMaxLevel;
        public float suppressFrequency;
        public int formantLow;
        public int formantHigh;
    }
}
