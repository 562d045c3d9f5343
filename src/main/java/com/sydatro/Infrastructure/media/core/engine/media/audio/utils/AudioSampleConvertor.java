/*
 * Converts PCM samples between 16-bit integer and float forms with a native converter that the
 * constructor creates and release() frees. convert() is the general call: it takes a sample count,
 * a float flag and a byte offset for each side and returns the native result. The two buffer
 * helpers only report whether the native call was made. Every method returns its failure value
 * once the handle is 0.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import app.config13.Logger2;
import pay.marker.Marker;

import java.nio.ByteBuffer;

public class AudioSampleConvertor implements Marker {
    private static final String TAG = "AudioSampleConvertor";
    private long mHandle = 0;

    static {
        System.loadLibrary("jalsazo_woome");
    }

    public AudioSampleConvertor() {
        mHandle = native_create();
    }

    /**
     * Returns -1 when there is no native object; otherwise the native value is passed straight
     * back.
     */
    public int convert(ByteBuffer srcBuffer, int srcTotalSamples, boolean srcIsFloat, long srcByteOffset,
                       ByteBuffer dstBuffer, int dstTotalSamples, boolean dstIsFloat, long dstByteOffset) {
        if (mHandle == 0) {
            return -1;
        }
        return native_convert(mHandle, srcBuffer, srcTotalSamples, srcIsFloat, srcByteOffset,
                dstBuffer, dstTotalSamples, dstIsFloat, dstByteOffset);
    }

    /**
     * True means only that the handle and both buffers were present; the outcome of the native
     * conversion is not reported.
     */
    public boolean floatByteBufferToInt16ByBuffer(ByteBuffer srcBuffer, ByteBuffer dstBuffer, int samplesSize) {
        if (mHandle == 0) {
            return false;
        }
        if (srcBuffer == null || dstBuffer == null) {
            return false;
        }
        native_floatBufferToInt16Buffer(mHandle, srcBuffer, dstBuffer, samplesSize);
        return true;
    }

    /**
     * Mirror of floatByteBufferToInt16ByBuffer in the other direction, with the same meaning for
     * true and false.
     */
    public boolean int16ByteBufferToFloatByBuffer(ByteBuffer srcBuffer, ByteBuffer dstBuffer, int samplesSize) {
        if (mHandle == 0) {
            return false;
        }
        if (srcBuffer == null || dstBuffer == null) {
            return false;
        }
        native_int16BufferToFloatBuffer(mHandle, srcBuffer, dstBuffer, samplesSize);
        return true;
    }

    public void release() {
        if (mHandle == 0) {
            Logger2.log(TAG, "AudioSampleConvert release handle is null");
            return;
        }
        try {
            native_delete(mHandle);
        } finally {
            // Zeroed in finally, so a throwing native_delete still leaves the object in its
            // released state.
            mHandle = 0;
        }
    }

    public native long native_create();

    private native int native_convert(long handle, ByteBuffer srcBuffer, int srcTotalSamples, boolean srcIsFloat, long srcByteOffset,
                                      ByteBuffer dstBuffer, int dstTotalSamples, boolean dstIsFloat, long dstByteOffset);

    private native void native_floatBufferToInt16Buffer(long handle, ByteBuffer floatBuffer, ByteBuffer int16Buffer, int samplesSize);

    private native void native_int16BufferToFloatBuffer(long handle, ByteBuffer int16Buffer, ByteBuffer floatBuffer, int samplesSize);

    private native void native_delete(long handle);
}
