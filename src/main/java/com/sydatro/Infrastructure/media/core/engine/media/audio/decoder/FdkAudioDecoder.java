/*
 * Wraps a native audio decoder behind the Decoder interface and reaches it through the handle kept
 * in mHandle. prepare must run first: it reads a MediaFormat from the Format2 extra data, checks
 * its format string, collects an optional integer and a required byte buffer, and creates the
 * native instance from them. After that, fillFrame pushes compressed input, and drainDecodedData
 * or readDecodedFrame pull decoded output into a caller buffer. Every call tests the handle first,
 * so before prepare or after release the int methods return -1 and flush and release do nothing.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.decoder;

import android.media.MediaFormat;

import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ByteBufferHelper;

import app.frame.FrameInfo;

import pay.marker.Marker;

import app.pipeline.Format2;

import text.StringDecoder;

import decoder.Decoder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FdkAudioDecoder implements Decoder, Marker {
    /**
     * Address of the native instance; 0 means none exists, and every method checks for that before
     * calling into native code.
     */
    private long mHandle;

    static {
        // The % binds tighter than the minus, so split is 14. The library name is the literal's
        // last two characters followed by its first fourteen.
        int split = 16 - 2 % 16;
        String head = "lodytalk_woomeme".substring(0, split);
        System.loadLibrary("lodytalk_woomeme".substring(split, 16).concat(head));
    }

    @Override
    public int drainDecodedData(ByteBuffer output) {
        if (mHandle == 0)
            return -1;
        // Rewinding and passing capacity lets the native side write from index 0 across the whole
        // buffer, whatever position or limit the caller left.
        output.rewind();
        return native_drainDecodedData(mHandle, output, output.capacity());
    }

    @Override
    public int fillFrame(ByteBuffer input, int size, FrameInfo frameInfo) {
        if (mHandle == 0)
            return -1;
        // Only the first size bytes are handed over as input; frameInfo is not passed on.
        return native_fillFrame(mHandle, input, size);
    }

    @Override
    public void flush() {
        if (mHandle == 0)
            return;
        native_flush(mHandle);
    }

    @Override
    public boolean prepare(Format2 format) {
        // A second prepare without a release returns false instead of replacing the live instance.
        if (mHandle != 0) {
            return false;
        }
        MediaFormat mediaFormat = (MediaFormat) format.extraData;
        String formatValue = mediaFormat.getString(StringDecoder.decode("memi"));
        if (!StringDecoder.decode("dio/mp4a-latmau").equals(formatValue)) {
            return false;
        }

        long initValue = 0;
        try {
            // getInteger throws when the key is absent, so the catch leaves initValue at 0.
            initValue = mediaFormat.getInteger(StringDecoder.decode("coder-delayen"));
        } catch (Exception e) {
            // The value is optional.
        }

        String keyTail = "d-0cs".substring(0, 3);
        ByteBuffer initData = mediaFormat.getByteBuffer("d-0cs".substring(3, 5).concat(keyTail));
        if (initData == null) {
            return false;
        }
        // A heap buffer is copied into a direct buffer of the same length in native byte order, so
        // the native side always receives a direct buffer.
        if (!initData.isDirect()) {
            ByteBuffer buf = ByteBuffer.allocateDirect(initData.remaining()).order(ByteOrder.nativeOrder());
            ByteBufferHelper.copyBuffer(initData, initData.position(), buf, buf.position(), initData.remaining());
            initData = buf;
        }
        // rewind sets the position to 0, so remaining() below equals the limit; for the fresh copy
        // that is exactly the number of copied bytes.
        initData.rewind();

        mHandle = native_create(initData, initData.remaining(), initValue);
        return mHandle != 0;
    }

    @Override
    public int readDecodedFrame(ByteBuffer output) {
        if (mHandle == 0)
            return -1;
        output.rewind();
        return native_readDecodedFrame(mHandle, output, output.capacity());
    }

    @Override
    public void release() {
        if (mHandle == 0) {
            return;
        }
        // finally clears the handle even if the native release throws, so later calls see no
        // instance and a second release returns at once.
        try {
            native_release(mHandle);
        } finally {
            mHandle = 0;
        }

    }

    private native long native_create(ByteBuffer buffer, int length, long initValue);

    private native int native_fillFrame(long handle, ByteBuffer buffer, int length);

    private native int native_drainDecodedData(long handle, ByteBuffer buffer, int capacity);

    private native void native_release(long handle);

    private native int native_readDecodedFrame(long handle, ByteBuffer buffer, int capacity);

    private native int native_flush(long handle);
}
