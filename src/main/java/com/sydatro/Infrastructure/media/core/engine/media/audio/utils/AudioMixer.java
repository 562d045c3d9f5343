/*
 * Mixes two audio sources into a destination through a native mixer whose handle the constructor
 * creates and release() frees. Each of the three modes comes in a float-array form and a
 * ByteBuffer form. Every public mix method first needs a live handle and enough room in all three
 * inputs, returns false otherwise, and returns true once the native call has run. The ByteBuffer
 * forms then move every buffer's position past the mixed bytes, so repeated calls feed consecutive
 * chunks. After release() every mix method returns false.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import app.config13.Logger2;
import pay.marker.Marker;

import java.nio.ByteBuffer;

public class AudioMixer implements Marker {
    private static final String TAG = "AudioMixer";
    /**
     * Native mixer object; 0 means none was created or it has been released, and every method
     * checks it before reaching native code.
     */
    private long mHandle = 0;

    static {
        System.loadLibrary("jalsazo_woome");
    }

    public AudioMixer() {
        mHandle = native_create();
    }

    /**
     * Float-array form: sampleCount is an element count checked against each array's length, and a
     * null array is logged and rejected before the native call.
     */
    public boolean averageMix(float[] src1, float[] src2, float[] dst, int sampleCount) {
        if (mHandle == 0) return false;

        if (src1 == null || src2 == null || dst == null) {
            Logger2.log(TAG, "AudioMixer averageMix src or dst is null");
            return false;
        }

        // A short array is logged and rejected, so the native mix never runs past an array end.
        if (src1.length < sampleCount || src2.length < sampleCount || dst.length < sampleCount) {
            Logger2.log(TAG, "AudioMixer averageMix src or dst length < sampleSize");
            return false;
        }

        native_averageMix(mHandle, src1, src2, dst, sampleCount);

        return true;
    }

    /**
     * Same checks and return values as the float-array averageMix, but the arrays go to the native
     * direct-add routine.
     */
    public boolean directAddMix(float[] src1, float[] src2, float[] dst, int sampleCount) {
        if (mHandle == 0) return false;

        if (src1 == null || src2 == null || dst == null) {
            Logger2.log(TAG, "AudioMixer averageMix src or dst is null");
            return false;
        }

        if (src1.length < sampleCount || src2.length < sampleCount || dst.length < sampleCount) {
            Logger2.log(TAG, "AudioMixer averageMix src or dst length < sampleSize");
            return false;
        }

        native_directAddMix(mHandle, src1, src2, dst, sampleCount);

        return true;
    }

    /**
     * Same checks as the other float-array modes; only the native routine differs.
     */
    public boolean nonAverageMix(float[] src1, float[] src2, float[] dst, int sampleCount) {
        if (mHandle == 0) return false;

        if (src1 == null || src2 == null || dst == null) {
            Logger2.log(TAG, "AudioMixer averageMix src or dst is null");
            return false;
        }

        if (src1.length < sampleCount || src2.length < sampleCount || dst.length < sampleCount) {
            Logger2.log(TAG, "AudioMixer averageMix src or dst length < sampleSize");
            return false;
        }

        native_nonAverageMix(mHandle, src1, src2, dst, sampleCount);

        return true;
    }

    /**
     * ByteBuffer form: dataSize is a byte count measured against remaining(). A null buffer throws
     * NullPointerException from remaining() rather than returning false.
     */
    public boolean averageMix(ByteBuffer src1, ByteBuffer src2, ByteBuffer dst, int dataSize) {
        if (mHandle == 0) return false;

        // dst and the sources are all checked against their remaining bytes.
        if (dst.remaining() < dataSize) return false;

        if (src1.remaining() < dataSize || src2.remaining() < dataSize) {
            return false;
        }

        native_averageMixByByteBuffer(mHandle, src1, src2, dst, dataSize);

        // Positions advance only after the native mix and only on success. For example, three
        // buffers at position 0 with dataSize 1024 all end at 1024, ready for the next chunk; a
        // false return leaves every position untouched.
        src1.position(src1.position() + dataSize);
        src2.position(src2.position() + dataSize);
        dst.position(dst.position() + dataSize);

        return true;
    }

    /**
     * Same byte-count checks and position advance as the ByteBuffer averageMix, through the native
     * direct-add routine.
     */
    public boolean directAddMix(ByteBuffer src1, ByteBuffer src2, ByteBuffer dst, int dataSize) {
        if (mHandle == 0) return false;

        if (dst.remaining() < dataSize) return false;

        if (src1.remaining() < dataSize || src2.remaining() < dataSize) {
            return false;
        }

        native_directAddMixByByteBuffer(mHandle, src1, src2, dst, dataSize);

        src1.position(src1.position() + dataSize);
        src2.position(src2.position() + dataSize);
        dst.position(dst.position() + dataSize);

        return true;
    }

    public boolean nonAverageMix(ByteBuffer src1, ByteBuffer src2, ByteBuffer dst, int dataSize) {
        if (mHandle == 0) return false;

        if (dst.remaining() < dataSize) return false;

        if (src1.remaining() < dataSize || src2.remaining() < dataSize) {
            return false;
        }

        native_nonAverageMixByByteBuffer(mHandle, src1, src2, dst, dataSize);

        src1.position(src1.position() + dataSize);
        src2.position(src2.position() + dataSize);
        dst.position(dst.position() + dataSize);

        return true;
    }

    /**
     * Frees the native mixer once; a second call only logs and returns.
     */
    public void release() {
        if (mHandle == 0) {
            Logger2.log(TAG, "AudioMixer release handle is null");
            return;
        }
        try {
            native_delete(mHandle);
        } finally {
            // Cleared in finally, so the handle reads 0 even if native_delete throws, and later
            // calls hit the 0 guards instead of using a freed object.
            mHandle = 0;
        }

    }

    private native long native_create();

    public native void native_averageMix(long handle, float[] src1, float[] src2, float[] dst, int sampleCount);

    private native void native_directAddMix(long handle, float[] src1, float[] src2, float[] dst, int sampleCount);

    public native void native_nonAverageMix(long handle, float[] src1, float[] src2, float[] dst, int sampleCount);

    public native void native_averageMixByByteBuffer(long handle, ByteBuffer src1, ByteBuffer src2, ByteBuffer dst, int dataSize);

    private native void native_directAddMixByByteBuffer(long handle, ByteBuffer src1, ByteBuffer src2, ByteBuffer dst, int dataSize);

    public native void native_nonAverageMixByByteBuffer(long handle, ByteBuffer src1, ByteBuffer src2, ByteBuffer dst, int dataSize);

    private native void native_delete(long handle);
}
