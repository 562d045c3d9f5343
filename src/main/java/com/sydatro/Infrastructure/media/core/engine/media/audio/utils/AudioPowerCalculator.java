/*
 * Measures the signal level of PCM data through a native calculator: prepare() builds it for a
 * format, putData() feeds samples, and calculateRMS() and getMaxValue() read results until
 * release().
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import audio.AudioFormat2;
import pay.marker.Marker;

import java.nio.ByteBuffer;

public class AudioPowerCalculator implements Marker {

    private long mHandle;

    static {
        System.loadLibrary("jalsazo_woome");
    }

    /**
     * Frees any earlier native calculator before creating another, so prepare() can be called
     * again for a new format. Only PCM_FLOAT counts as float, and false means creation returned 0.
     */
    public boolean prepare(
            AudioFormat2 audioFormat
    ) {
        if (mHandle != 0) {
            native_release(mHandle);
        }
        mHandle = native_create(
                audioFormat.sampleFormat.equals(AudioFormat2.SampleFormat.PCM_FLOAT),
                audioFormat.sampleRate
        );
        return mHandle != 0;
    }

    public void putData(ByteBuffer data, int length) {
        if (mHandle == 0) return;
        native_putData(mHandle, data, length);
    }

    public float calculateRMS() {
        // -1.0f marks the unprepared or released state, here and in getMaxValue().
        if (mHandle == 0) return -1.0f;
        return native_calculateRMS(mHandle);
    }

    public float getMaxValue() {
        if (mHandle == 0) return -1.0f;
        return native_getMaxValue(mHandle);
    }

    public void release() {
        if (mHandle == 0) return;

        try {
            native_release(mHandle);
        } finally {
            // Zeroed in finally, so a failure in native_release still leaves later calls on their
            // 0 guards.
            mHandle = 0;
        }
    }

    private native long native_create(boolean isFloat, int sampleRate);

    private native void native_putData(long handle, ByteBuffer buffer, int samplesCount);

    private native float native_calculateRMS(long handle);

    private native void native_clear(long handle);

    private native float native_getMaxValue(long handle);

    private native void native_release(long handle);
}
