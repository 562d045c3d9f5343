/*
 * Wraps a native matcher that accepts only mono float PCM at 4000 Hz. init checks the replay
 * format against those constants, creates the native instance and configures it with the
 * ThemeConfig thresholds; loadMidiFile then loads a tick range of a MIDI file, process feeds
 * audio, and getDelayPeriod reads the native delay in milliseconds. The handle is 0 after a
 * rejected format and after release, and loadMidiFile, process and getDelayPeriod then return
 * false, -1 or 0 without calling native code.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import audio.AudioFormat2;

import java.nio.ByteBuffer;

import pay.marker.Marker;

public class ThemeMatcher implements Marker {

    static {
        int split = 16 - 2 % 16;
        String head = "lodytalk_woomeme".substring(0, split);
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
    }

    /**
     * Fixed processing format; init and setReferenceAudioFormat reject any format that differs in
     * sample rate, channel count or sample format.
     */
    private static final int PROCESS_SAMPLE_RATE = 4000;
    private static final int PROCESS_CHANNEL = 1;

    private long mHandle;

    public ThemeMatcher() {
    }

    public float getDelayPeriod() {
        if (mHandle == 0) {
            return 0;
        }
        return native_getDelayMs(mHandle);
    }

    public boolean init(AudioFormat2 replayFormat, ThemeConfig themeConfig) {
        // Any previous native instance is released, and a new one is created only after the format
        // check, so mHandle is zero when this method returns false for the format.
        release();
        // E.g. 16-bit mono at 4000 Hz, or float stereo at 4000 Hz, fails here and leaves no native
        // instance.
        if (!replayFormat.sampleFormat.equals(AudioFormat2.SampleFormat.PCM_FLOAT)
                || replayFormat.sampleRate != PROCESS_SAMPLE_RATE
                || replayFormat.channels != PROCESS_CHANNEL
        ) {
            return false;
        }
        mHandle = native_create();
        // The threshold fields go in ThemeConfig declaration order; if native_init returns false
        // the handle is still kept, so release is needed either way.
        return native_init(mHandle,
                PROCESS_SAMPLE_RATE,
                themeConfig.stdThreshold,
                themeConfig.meanHighThreshold,
                themeConfig.meanLowThreshold,
                themeConfig.mediumHighThreshold,
                themeConfig.mediumLowThreshold,
                themeConfig.existThreshold
        );
    }

    public boolean loadMidiFile(String filePath, int startTick, int endTick) {
        if (mHandle == 0) {
            return false;
        }
        return native_load_midi(mHandle, filePath, startTick, endTick);
    }

    /**
     * Only tests the format against the processing constants and stores nothing, so it has no
     * effect on init or process.
     */
    public boolean setReferenceAudioFormat(AudioFormat2 format) {
        return format.sampleFormat.equals(AudioFormat2.SampleFormat.PCM_FLOAT)
                && format.sampleRate == PROCESS_SAMPLE_RATE
                && format.channels == PROCESS_CHANNEL;
    }

    /**
     * @return 未初始化时返回 -1
     */
    public long process(ByteBuffer input, ByteBuffer output) {
        if (mHandle == 0) {
            return -1;
        }
        return native_process(mHandle,

                input, input == null ? 0 : input.limit(),
                output, output != null ? output.limit() : 0
        );
    }

    /**
     * @return 未初始化时返回 -1
     */
    public long process(ByteBuffer input) {
        if (mHandle == 0) {
            return -1;
        }
        // A null input is sent with size 0; otherwise the size is the buffer's limit.
        return native_process(mHandle, input, input == null ? 0 : input.limit());
    }

    public void flush() {
        // 无操作
    }

    public void release() {
        if (mHandle != 0) {
            // Zeroing the handle afterwards makes repeated release calls return without native
            // calls.
            native_release(mHandle);
            mHandle = 0;
        }
    }

    private native long native_create();

    private native boolean native_init(long handle,
                                       int inputSampleRate,
                                       float sampleRate,
                                       float channelCount,
                                       float encodingType,
                                       float gain,
                                       float vad,
                                       float noise
    );

    private native boolean native_load_midi(long handle,
                                            String filePath, int startTick, int endTick
    );

    private native long native_process(long handle, ByteBuffer input, int inputSize);

    private native long native_process(long handle,
                                       ByteBuffer input, int inputSize,
                                       ByteBuffer output, int outputSize
    );

    private native void native_release(long handle);

    private native float native_getDelayMs(long handle);

    /**
     * Thresholds for native_init, passed positionally into its float parameters after the sample
     * rate.
     */
    public static final class ThemeConfig implements Marker {
        public float stdThreshold;
        public float meanHighThreshold;
        public float meanLowThreshold;
        public float mediumHighThreshold;
        public float mediumLowThreshold;
        public float existThreshold;
    }
}
