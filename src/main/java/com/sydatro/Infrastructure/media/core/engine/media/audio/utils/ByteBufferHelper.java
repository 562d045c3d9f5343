/*
 * Copies, moves and zeroes byte ranges in ByteBuffers at absolute offsets. Direct buffers go
 * through native memory routines and heap buffers through a temporary byte array, and buffer
 * positions move as a side effect.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import pay.marker.Marker;
import strings.StringCodec;
import text.StringAppender;

import java.nio.ByteBuffer;

public class ByteBufferHelper implements Marker {

    static {
        System.loadLibrary("jalsazo_woome");
    }

    static public void copyBuffer(
            ByteBuffer srcBuffer,
            int cPos,
            ByteBuffer dstBuffer,
            int hPos,
            int size
    ) {
        // The source range is checked against capacity: cPos 100 with size 50 on a 128-byte buffer
        // gives 150 > 128 and throws IllegalStateException.
        if ((cPos + size) > srcBuffer.capacity()) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendFields("cPos = sr", builder, cPos, "size = , ", size);
            String message = builder.append(StringCodec.decode("capacity = , ")).append(srcBuffer.capacity()).toString();
            throw new IllegalStateException(message);
        }
        // The native copy runs only when both buffers are direct; the positions are then set past
        // each copied range.
        if (srcBuffer.isDirect() && dstBuffer.isDirect()) {
            native_copyMemory(srcBuffer, cPos, dstBuffer, hPos, size);
            dstBuffer.position(hPos + size);
            srcBuffer.position(cPos + size);
        } else {
            // Heap path: the relative get and put also leave the source at cPos + size and the
            // destination at hPos + size. They throw an underflow or overflow exception if the
            // limits leave fewer than size bytes.
            byte[] temp = new byte[size];
            srcBuffer.position(cPos);
            srcBuffer.get(temp);
            dstBuffer.position(hPos);
            dstBuffer.put(temp);
        }
    }

    static public int moveBuffer(
            ByteBuffer buffer,
            int srcPos,
            int dstPos,
            int size
    ) {
        // Clamps to the room after both offsets: capacity 100, srcPos 80, dstPos 10 and size 50
        // give min(90, 20, 50) = 20.
        int copySize = Math.min(Math.min(buffer.capacity() - dstPos, buffer.capacity() - srcPos), size);
        if (copySize <= 0) {
            return 0;
        }
        // The -1 for heap buffers comes after the clamp, so a zero-length move on a heap buffer
        // still returns 0.
        if (!buffer.isDirect()) {
            return -1;
        }
        native_moveMemory(buffer, srcPos, dstPos, copySize);
        // The position ends at the start of the moved data, not its end.
        buffer.position(dstPos);
        return copySize;
    }

    static public int zeroBuffer(ByteBuffer buffer, int cPos, int size) {
        // Same clamp: capacity 64, cPos 60 and size 10 zero 4 bytes and leave the position at 64
        // on either path.
        int zeroSize = Math.min(buffer.capacity() - cPos, size);
        if (zeroSize <= 0) {
            return 0;
        }
        // The heap path writes from cPos via a relative put.
        if (!buffer.isDirect()) {
            byte[] temp = new byte[zeroSize];
            buffer.position(cPos);
            buffer.put(temp, 0, zeroSize);
        } else {
            native_zeroMemory(buffer, cPos, zeroSize);
            buffer.position(cPos + zeroSize);
        }
        return zeroSize;
    }

    private static native void native_copyMemory(
            ByteBuffer srcBuffer, int srcPos, ByteBuffer dstBuffer, int dstPos, int size);

    private static native void native_moveMemory(ByteBuffer srcBuffer, int srcPos, int dstPos, int size);

    private static native void native_zeroMemory(ByteBuffer buffer, int pos, int size);
}
