/*
 * Wraps a native delay estimator behind a handle. The constructor creates the native instance,
 * init configures it with two audio formats, process feeds paired input and output buffers, and
 * getDelayPeriod reads the average delay in milliseconds. Once the handle is 0, every public
 * method returns early, yielding false or a zero delay where a value is expected; release sets it
 * to 0 after freeing the instance.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import audio.Timestamp;

import audio.AudioFormat2;

import java.nio.ByteBuffer;

import pay.marker.Marker;

/**
 * 延迟估算器
 */
public class DelayEstimator implements Marker {

    static {
        int split = 16 - 2 % 16;
        String head = "lodytalk_woomeme".substring(0, split);
        // Loads the native library behind the native_ methods once at class initialization, with
        // the name assembled from the literal.
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
    }

    /**
     * Native instance pointer; 0 when creation failed or after release.
     */
    private long mHandle;

    public DelayEstimator() {
        mHandle = native_create();
    }

    public void flush() {
        if (mHandle == 0) {
            return;
        }
        native_flush(mHandle);
    }

    public Timestamp getDelayPeriod() {
        if (mHandle == 0) {
            // Without a native instance the delay is reported as zero.
            return new Timestamp(0L);
        }
        int ms = native_getAverageDelayTimeMs(mHandle);
        return Timestamp.ofMillis(ms);
    }

    /**
     * @param inputFormat  输入音频格式
     * @param outputFormat 输出音频格式
     */
    public boolean init(AudioFormat2 inputFormat, AudioFormat2 outputFormat) {
        if (mHandle == 0) {
            return false;
        }
        // inputFormat fills the replay* parameters and outputFormat the input* ones, in that
        // order; sample size goes in bits, e.g. 2 bytes per sample << 3 gives 16, and the boolean
        // is true only for PCM_FLOAT.
        return native_init(mHandle,
                inputFormat.sampleRate,
                inputFormat.sampleFormat.bytesPerSample() << 3,
                inputFormat.channels,
                inputFormat.sampleFormat == AudioFormat2.SampleFormat.PCM_FLOAT,

                outputFormat.sampleRate,
                outputFormat.sampleFormat.bytesPerSample() << 3,
                outputFormat.channels,
                outputFormat.sampleFormat == AudioFormat2.SampleFormat.PCM_FLOAT
        );
    }

    public void process(ByteBuffer inputBuffer, ByteBuffer outputBuffer) {
        if (mHandle == 0) {
            return;
        }
        // Sizes come from each buffer's limit, not its remaining bytes, and a null buffer is
        // passed with size 0.
        native_process(mHandle,
                inputBuffer, inputBuffer == null ? 0 : inputBuffer.limit(),
                outputBuffer, outputBuffer != null ? outputBuffer.limit() : 0
        );
    }

    public void release() {
        if (mHandle == 0) {
            return;
        }
        // The handle is zeroed even if the native release throws, so later calls return early
        // instead of reaching a freed instance.
        try {
            native_release(mHandle);
        } finally {
            mHandle = 0;
        }
    }

    public void reset() {
        if (mHandle == 0) {
            return;
        }
        native_reset(mHandle);
    }

    private native long native_create();

    private native boolean native_init(
            long handle,
            int replaySR,
            int replaySB,
            int replayNC,
            boolean isRV3Decoder,

            int inputSR,
            int inputSB,
            int inputNC,
            boolean isRV3Encoder
    );

    private native void native_process(long handle,
                                       ByteBuffer input, int inputSize,
                                       ByteBuffer output, int outputSize
    );

    private native int native_getAverageDelayTimeMs(long handle);

    private native void native_reset(long handle);

    private native void native_release(long handle);

    private native void native_flush(long handle);
}
