/*
 * Converts interleaved PCM between sample rates through a native resampler. init() validates the
 * channel count and rates and creates the new native object before freeing any older one, so a
 * failed init() keeps the previous setup. processInt16() and processFloat() size-check the output,
 * then convert between totals across all channels and per-channel counts. reset() and release()
 * act on the same handle.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import pay.marker.Marker;

import java.nio.ByteBuffer;

public class AudioResampler implements Marker {
    private long mHandle;
    private int mChannels;
    private int mInputSampleRate;
    private int mOutputSampleRate;

    static {
        System.loadLibrary("jalsazo_woome");
    }

    public boolean init(int channels, int inputSampleRate, int outputSampleRate) {
        // Only mono or stereo is accepted.
        if (channels <= 0 || channels > 2) return false;
        if (inputSampleRate <= 0) return false;
        if (outputSampleRate <= 0) return false;

        long handle = native_init(channels, inputSampleRate, outputSampleRate);
        if (handle == 0) return false;
        if (mHandle != 0) native_deinit(mHandle);

        mChannels = channels;
        mInputSampleRate = inputSampleRate;
        mOutputSampleRate = outputSampleRate;
        mHandle = handle;

        return true;
    }

    public int processInt16(ByteBuffer inputBuffer, ByteBuffer outputBuffer) {
        // Counts 16-bit values across all channels: a limit of 3840 bytes holds 1920 values.
        // Output room comes from capacity, not limit.
        int inputFrames = inputBuffer.limit() >> 1;
        int outputFrames = outputBuffer.capacity() >> 1;

        // Returns -1 when the output cannot hold the rate-scaled input; for example, 1920 values
        // going from 48000 to 16000 Hz need room for 640.
        int expectedOutputFrames = (inputFrames * mOutputSampleRate / mInputSampleRate);
        if (expectedOutputFrames > outputFrames) return -1;

        // The native side works in per-channel counts, so 1920 stereo values become 960.
        int inputSampleCount = inputFrames / mChannels;
        int outputSampleCount = outputFrames / mChannels;

        int result = native_processInt16(mHandle, inputBuffer, inputSampleCount, outputBuffer, outputSampleCount);
        if (result < 0) return result;

        // Scaled back to a total over all channels; negative native results pass through
        // unchanged.
        return result * mChannels;
    }

    public int processFloat(ByteBuffer inputBuffer, ByteBuffer outputBuffer) {
        if (mHandle == 0) return -1;

        // Same arithmetic on 4-byte floats: 4096 bytes give 1024 floats, and 44100 to 48000 Hz
        // expects 1024 * 48000 / 44100 = 1114 after integer division.
        int inputFloatCount = inputBuffer.limit() >> 2;
        int outputFloatCount = outputBuffer.capacity() >> 2;

        int expectedOutputFloatCount = (inputFloatCount * mOutputSampleRate / mInputSampleRate);
        if (expectedOutputFloatCount > outputFloatCount) return -1;

        int inputSampleCount = inputFloatCount / mChannels;
        int outputSampleCount = outputFloatCount / mChannels;

        int result = native_processFloat(mHandle, inputBuffer, inputSampleCount, outputBuffer, outputSampleCount);
        if (result < 0) return result;

        return result * mChannels;
    }

    public boolean reset() {
        if (mHandle == 0) return false;

        int result = native_reset(mHandle);

        // Any non-negative native result counts as success.
        return result >= 0;
    }

    public void release() {
        if (mHandle == 0) {
            return;
        }
        try {
            native_deinit(mHandle);
        } finally {
            mHandle = 0;
        }
    }

    private native long native_init(int channels, int inputSampleRate, int outputSampleRate);

    private native void native_deinit(long handle);

    private native int native_processInt16(long handle, ByteBuffer inputBuffer, int inputSampleCount, ByteBuffer outputBuffer, int outputSampleCount);

    private native int native_processFloat(long handle, ByteBuffer inputBuffer, int inputSampleCount, ByteBuffer outputBuffer, int outputSampleCount);

    private native int native_reset(long handle);

}
