/*
 * Adds reference counting to pooled frames: get marks a buffer as in use with one holder, acquire
 * adds holders, and release hands it back to the free queue only when the count reaches zero. Each
 * buffer's lock guards its count and its flag.
 */
package pipeline.buffer;

import app.pipeline.Format2;
import app.render.MatrixState;
import app.task2.Frame;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class PooledAllocator extends DirectBufferAllocator {
    @Override
    public final Frame get() {
        // The frames the pool yields must be PooledBuffer, or this cast throws.
        PooledBuffer buffer = (PooledBuffer)super.get();
        if (buffer != null) {
            Object object = buffer.lock;
            synchronized (object) {
                buffer.released.set(true);
                buffer.acquire();
            }
        }
        return buffer;
    }

    public static final class PooledBuffer extends DirectBuffer {
        public final Object lock = new Object();
        public final AtomicBoolean released = new AtomicBoolean(false);
        public final AtomicInteger refCount = new AtomicInteger();

        public PooledBuffer(BufferAllocator allocator, Format2 fd, int bufferSize,
                     MatrixState ts) {
            super(allocator, fd, bufferSize, ts);
        }

        public final void acquire() {
            Object object = this.lock;
            synchronized (object) {
                this.refCount.incrementAndGet();
            }
        }

        // Goes back to the pool only once the last reference is released.
        @Override
        public final void release() {
            Object object = this.lock;
            synchronized (object) {
                AtomicInteger atomicInteger = this.refCount;
                // For example, get plus one acquire gives a count of 2; the first release leaves 1
                // and returns, and the second reaches 0 and requeues the buffer.
                atomicInteger.decrementAndGet();
                if (this.refCount.get() > 0) return;
                this.released.set(false);
                super.release();
            }
        }
    }

}
