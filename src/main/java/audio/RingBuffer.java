/*
 * Circular byte store over one ByteBuffer, tracked by a read position and a count of stored bytes;
 * the write position is derived from these two.
 */
package audio;

import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ByteBufferHelper;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import pay.marker.Marker;

public final class RingBuffer implements Marker {
    public int readPos;
    public int available;
    public ByteBuffer buffer;

    /**
     * Copies only up to the buffer's physical end, so a wrapped read needs a second call. Example:
     * capacity 8, readPos 6, available 5 and size 4 give 2 bytes; readPos wraps to 0 and 3 bytes
     * remain.
     */
    public final int read(int offset, ByteBuffer output, int size) {
        int readLimit = Math.min(size, Math.min(this.available, this.buffer.capacity() - this.readPos));
        ByteBufferHelper.copyBuffer(this.buffer, this.readPos, output, offset, readLimit);
        this.available -= readLimit;

        this.readPos += readLimit;
        if (this.readPos == this.buffer.capacity()) {
            this.readPos = 0;
        }

        return readLimit;
    }

    /**
     * Skipping more than is stored empties the buffer and moves readPos back to 0.
     */
    public final void skip(int count) {
        if (count > this.available) {
            this.readPos = 0;
            this.available = 0;
        } else {
            this.readPos = (this.readPos + count) % this.buffer.capacity();
            this.available -= count;
        }
    }

    public final int write(int offset, ByteBuffer input, int size) {
        int writePos = (this.readPos + this.available) % this.buffer.capacity();

        int writeLimit;
        // If the stored data wraps or fills the buffer, the write stops at readPos. Otherwise it
        // stops at the physical end. One call never wraps, so it may copy less than size.
        if (this.readPos > writePos || this.available == this.buffer.capacity()) {
            writeLimit = this.readPos;
        } else {
            writeLimit = this.buffer.capacity();
        }

        int remainingSpace = writeLimit - writePos;
        int writeSize = Math.min(remainingSpace, size);

        // The input's limit is raised to its capacity for the copy, so bytes past the caller's
        // limit can be read, and it is restored afterwards.
        int origLimit = input.limit();
        ((Buffer) input).limit(input.capacity());
        ByteBufferHelper.copyBuffer(input, offset, this.buffer, writePos, writeSize);
        ((Buffer) input).limit(origLimit);

        this.available += writeSize;
        return writeSize;
    }
}
