package app.io.buffer;

import com.github.penfeizhou.animation.io.Writer;

import java.nio.IntBuffer;

public final class IntBufferWriter implements Writer {
    public java.nio.IntBuffer buffer;

    public IntBufferWriter() {
        // Starts with room for 10240 ints.
        prepare(10240);
    }

    @Override
    public final void close() {

    }

    public final void prepare(int i) {
        // Reallocates only when growing; a smaller request reuses the buffer with a lower limit.
        if (buffer == null || i > buffer.capacity()) {
            buffer = java.nio.IntBuffer.allocate(i);
        }
        // Leaves position 0 and limit i, so exactly i ints are writable.
        buffer.clear();
        buffer.limit(i);
        buffer.position(0);
    }

}
