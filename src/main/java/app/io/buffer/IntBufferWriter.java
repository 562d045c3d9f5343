/*
 * Byte sink for the animation library's Writer interface that keeps each byte in its own slot of a
 * reusable int buffer, sized by prepare or reset before writing.
 */
package app.io.buffer;

import com.github.penfeizhou.animation.io.Writer;

import java.nio.IntBuffer;

public final class IntBufferWriter implements Writer {
    public java.nio.IntBuffer buffer;

    public IntBufferWriter() {
        prepare(10240);
    }

    @Override
    public final void close() {

    }

    /**
     * Reallocates only when i exceeds the capacity, so after prepare(10240) a reset(100) keeps the
     * 10240-slot array and sets the limit to 100; puts past that limit throw
     * BufferOverflowException.
     */
    public final void prepare(int i) {
        if (buffer == null || i > buffer.capacity()) {
            buffer = java.nio.IntBuffer.allocate(i);
        }
        buffer.clear();
        buffer.limit(i);
        buffer.position(0);
    }

    @Override
    public final void reset(int size) {
        prepare(size);
    }

    /** Each byte takes one int slot of the buffer. */
    @Override
    public final void putByte(byte b) {
        buffer.put(b);
    }

    @Override
    public final void putBytes(byte[] bytes) {
        for (byte b : bytes) {
            buffer.put(b);
        }
    }

    @Override
    public final int position() {
        return buffer.position();
    }

    @Override
    public final void skip(int length) {
        buffer.position(position() + length);
    }

    /** The whole backing array, each int slot narrowed back to the byte that was put there. */
    @Override
    public final byte[] toByteArray() {
        // Length follows the array capacity, not the position or limit: after reset(100) this
        // still returns 10240 bytes.
        int[] ints = buffer.array();
        byte[] bytes = new byte[ints.length];
        for (int i = 0; i < ints.length; i++) {
            bytes[i] = (byte) ints[i];
        }
        return bytes;
    }

}
