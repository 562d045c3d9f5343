/*
 * Wraps a native analyser that the constructor creates, init() configures with a sample format,
 * process() feeds with PCM chunks and getPriori() queries for a list of integer pairs. seekTo()
 * passes a position in milliseconds. init() must run before process(), which otherwise returns -1,
 * and release() destroys the native object.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import android.util.Pair;

import audio.Timestamp;
import audio.AudioFormat2;
import pay.marker.Marker;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class AudioPrioriCalculator implements Marker {
    private static final String TAG = "AudioPriori";
    /**
     * Set in the constructor and cleared by release(), so calls after release
     * fail the 0 check.
     */
    private long mHandle;
    /**
     * Kept from init() so that process() can turn a byte length into a sample count.
     */
    private AudioFormat2 mAudioFormat;
    /**
     * True only for PCM_FLOAT; cached so every process() call passes the native side the same flag
     * that init() gave it.
     */
    private boolean mIsFloat;

    static {
        System.loadLibrary("jalsazo_woome");
    }

    public AudioPrioriCalculator() {
        mHandle = native_create();
    }

    /**
     * Returns null when there is no native object.
     */
    public ArrayList<Pair<Integer, Integer>> getPriori() {
        if (mHandle == 0) {
            return null;
        }
        return native_getPriori(mHandle);
    }

    public boolean init(AudioFormat2 audioFormat) {
        if (mHandle == 0) {
            return false;
        }
        mAudioFormat = audioFormat;
        mIsFloat = AudioFormat2.SampleFormat.PCM_FLOAT.equals(audioFormat.sampleFormat);
        return native_init(mHandle, audioFormat.sampleRate, audioFormat.channels,
                audioFormat.sampleFormat.bytesPerSample(), mIsFloat);
    }

    public long process(ByteBuffer data, long length) {
        if (mHandle == 0) {
            return -1;
        }
        if (mAudioFormat == null) {
            return -1;
        }
        // bytes -> samples per channel
        long sampleCount = length / mAudioFormat.channels / mAudioFormat.sampleFormat.bytesPerSample();
        // Rewinding before and after sets position 0 for the native call and leaves the caller's
        // buffer at position 0, whatever its position was. For example, 4096 bytes of 2-channel
        // 16-bit data give 4096 / 2 / 2 = 1024 samples.
        data.rewind();
        long processedLength = native_process(mHandle, data, sampleCount,
                mAudioFormat.sampleFormat.bytesPerSample(), mIsFloat);
        data.rewind();
        return processedLength;
    }

    public void release() {
        if (mHandle != 0) {
            native_destroy(mHandle);
            mHandle = 0;
        }
    }

    public void seekTo(Timestamp timestamp) {
        if (mHandle == 0) {
            return;
        }
        native_seekTo(mHandle, timestamp.toMillis());
    }

    private native long native_create();

    private native boolean native_init(long handle, int sampleRate, int channelCount, int bytesPerSample, boolean isFloat);

    private native long native_process(long handle, ByteBuffer data, long samplesCount, int bytesPerSample, boolean isFloat);

    private native ArrayList<Pair<Integer, Integer>> native_getPriori(long handle);

    private native void native_seekTo(long handle, long timestampMs);

    private native void native_destroy(long handle);
}
