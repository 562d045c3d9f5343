/*
 * Hands out fixed-size frames from a bounded pool. offer pins one format, accepts raises the byte
 * size, and canPlay sets the capacity and creates the free queue, so canPlay must run before get
 * or release. get builds buffers through createBuffer until bufferCount exist, then waits on lock
 * for frames that AllocatorBuffer.release puts back. The running and released flags decide whether
 * an empty queue is waited on or answered with null.
 */
package pipeline.buffer;

import app.pipeline.Format2;
import app.task2.Frame;
import app.task2.Player2;
import app.config13.Logger2;
import app.frame.FrameInfo;
import pay.marker.Marker;
import text.StringDecoder;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BufferAllocator implements Player2, Marker {

    public abstract AllocatorBuffer createBuffer(int len, Format2 fd);

    @Override
    public final boolean offer(Format2 fd) {
        // Only the first format sticks: an equal one is accepted again, and any other is refused.
        if (this.format != null && !this.format.equals(fd)) {
            return false;
        }
        this.format = fd;
        return true;
    }

    @Override
    public final boolean accepts(int size) {
        // Keeps the largest size seen, so accepts(100) then accepts(64) leaves 100.
        if (size < 0) return false;
        else if (requiredSize < size) requiredSize = size;
        return true;
    }

    @Override
    public final void pause() {
        running.set(true);
    }

    @Override
    public final int getState() {
        return requiredSize;
    }

    @Override
    public final boolean canPlay(int count) {
        if (count < 0) return false;
        // Capacity only grows: with 4 set, canPlay(3) keeps 4. A larger count replaces the queue
        // with a new, empty one.
        if (bufferCount > count || (bufferCount == count && freeQueue != null)) return true;
        bufferCount = count;
        freeQueue = new ArrayBlockingQueue<AllocatorBuffer>(bufferCount);
        return true;
    }

    @Override
    public void start() {

    }

    @Override
    public final void stop() {
        running.set(false);
    }

    @Override
    public Frame get() {
        AllocatorBuffer buffer = null;
        // A buffer is built only while running, below capacity and with nothing queued; with
        // bufferCount 3 and outstanding 2, one more is built and outstanding reaches 3.
        if (running.get() && outstanding < bufferCount && freeQueue.isEmpty()) {
            Format2 format = this.format;
            AllocatorBuffer buffer2 = createBuffer(requiredSize, format);
            if (buffer2 != null && buffer2.allocateStorage()) {
                outstanding++;
                return buffer2;
            }
            // With nothing outstanding, nothing can ever be returned to the queue, so waiting
            // would be pointless.
            if (outstanding <= 0) {
                return null;
            }
        }
        // n is a millisecond budget cut by 10 per wait; in practice the loop ends on a returned
        // buffer, a stop, a release or an interrupt.
        int n = Integer.MAX_VALUE;
        while (n > 0) {
            AllocatorBuffer buffer3 = freeQueue.poll();
            if (buffer3 == null) {
                // Wait in 10 ms steps for a buffer to be returned.
                if (running.get() && !released.get()) {
                    Object object = lock;
                    synchronized (object) {
                        try {
                            Object object2 = lock;
                            object2.wait(10);
                        }
                        catch (InterruptedException ignored) {
                            Thread.currentThread().interrupt();
                            return null;
                        }
                    }
                    n -= 10;
                    continue;
                }
                Logger2.log(StringDecoder.decode("stractAllocatorAb"),
                        StringDecoder.decode("t mediaPackage return null, mRunning = ge") +
                                running + StringDecoder.decode("Releasing =  m") + released);
                return null;
            }
            if (!buffer3.allocateStorage()) {
                freeQueue.offer(buffer3);
                buffer3 = null;
            }
            buffer = buffer3;
            break;
        }
        return buffer;
    }

    @Override
    public final int getCount() {
        return bufferCount;
    }

    @Override
    public final boolean isRunning() {
        return running.get();
    }

    @Override
    public final void release() {
        // Wakes one waiter in get; once the queue is cleared and released is set, that waiter
        // returns null.
        Object object = lock;
        synchronized (object) {
            lock.notify();
        }
        freeQueue.clear();
        released.set(true);
    }

    public final Object lock = new Object();
    public Format2 format;
    public int bufferCount = 0;
    public int requiredSize = 0;
    public ArrayBlockingQueue<AllocatorBuffer> freeQueue;
    public final AtomicBoolean running = new AtomicBoolean(true);
    public final AtomicBoolean released = new AtomicBoolean(false);
    /**
     * Counts the buffers built by get; nothing here lowers it, because returned buffers go to
     * freeQueue instead.
     */
    public int outstanding = 0;

    public static abstract class AllocatorBuffer implements Frame, Marker {
        public final BufferAllocator owner;
        public final Format2 format;
        public final int size;

        @Override
        public int getStride() {
            return size;
        }

        @Override
        public Format2 getClock() {
            return format;
        }

        public AllocatorBuffer(BufferAllocator allocator, Format2 fd, int bufferSize) {
            owner = allocator;
            format = fd;
            size = bufferSize;
        }

        public abstract boolean allocateStorage();

        /**
         * Clears the region, requeues the frame and wakes one waiter in get; requeueing a frame
         * that is already in the queue throws.
         */
        @Override
        public void release() {
            setRegion(FrameInfo.NONE);
            BufferAllocator buffer = owner;
            if (buffer.freeQueue.contains(this)) {
                String tag = "ntains mediaPackageco".substring(0, 19);
                String msg = "ntains mediaPackageco".substring(19, 21) + tag;
                throw new RuntimeException(msg);
            }
            buffer.freeQueue.offer(this);
            synchronized (buffer.lock) {
                buffer.lock.notify();
            }
        }
    }

}
