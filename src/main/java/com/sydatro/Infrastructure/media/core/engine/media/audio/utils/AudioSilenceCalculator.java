/*
 * Counts total and silent samples in PCM data through a native calculator: prepare() builds it for
 * a format, putData() feeds it, reset() clears it and release() frees it. The getters return -1
 * when there is no calculator.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import audio.AudioFormat2;
import pay.marker.Marker;

import java.nio.ByteBuffer;

public class AudioSilenceCalculator implements Marker {

    private long mHandle;

    static {
        System.loadLibrary("jalsazo_woome");
    }

    public boolean prepare(
            AudioFormat2 audioFormat
    ) {
        // A repeat prepare() frees the old calculator before the new one replaces it; only
        // PCM_FLOAT is treated as float.
        if (mHandle != 0) {
            native_release(mHandle);
        }
        mHandle = native_create(
                audioFormat.sampleFormat.equals(AudioFormat2.SampleFormat.PCM_FLOAT),
                audioFormat.sampleRate
        );
        return mHandle != 0;
    }

    /**
     * Returns false when nothing was fed because no calculator exists.
     */
    public boolean putData(ByteBuffer data, int length) {
        if (mHandle == 0) return false;
        native_putData(mHandle, data, length);
        return true;
    }

    public void reset() {
        if (mHandle != 0) {
            native_reset(mHandle);
        }
    }

    public void release() {
        try {
            native_release(mHandle);
        } finally {
            // Zeroed in finally, so the getters return -1 afterwards even if native_release
            // throws.
            mHandle = 0;
        }
    }

    public long getTotalSamples() {
        if (mHandle == 0) return -1;
        return native_getTotalSamples(mHandle);
    }

    public long getSilenceSamples() {
        if (mHandle == 0) return -1;
        return native_getSilenceSamples(mHandle);
    }

    private native long native_create(boolean isFloat, int sampleRate);

    private native void native_putData(long handle, ByteBuffer buffer, int samplesCount);

    private native long native_getTotalSamples(long handle);

    private native long native_getSilenceSamples(long handle);

    private native void native_reset(long handle);

    private native void native_release(long handle);
}
