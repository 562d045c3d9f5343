/*
 * Supplies BufferAllocator with frames backed by direct ByteBuffers in native byte order,
 * allocated on first use at the allocator's required size. Each frame also carries two timestamps,
 * a flags value, a region and an optional ResultSink that receives forwarded samples.
 */
package pipeline.buffer;

import app.pipeline.Format2;
import app.render.FormatState;
import app.task2.ResultSink;
import audio.Timestamp;
import app.frame.FrameInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class DirectBufferAllocator extends BufferAllocator {
    @Override
    public AllocatorBuffer createBuffer(int length, Format2 fd) {
        return new DirectBuffer(this, fd, length);
    }

    public static class DirectBuffer extends AllocatorBuffer {
        /**
         * Written by setSpeed and read back by getOffset.
         */
        public int sampleFlags = 0;
        public ByteBuffer buffer;
        public final ResultSink listener;
        public final Timestamp timestamp = new Timestamp(0L);
        public final Timestamp duration = new Timestamp(0L);
        /**
         * Reset to FrameInfo.NONE whenever the frame is returned to its allocator.
         */
        public FrameInfo state = FrameInfo.NONE;

        @Override
        public final void setSpeed(int flags) {
            sampleFlags = flags;
        }

        /**
         * Idempotent, so a buffer recycled through the free queue keeps its memory. A negative
         * stride is refused, and a stride of 0 yields an empty buffer.
         */
        @Override
        public final boolean allocateStorage() {
            if (buffer != null) {
                return true;
            }
            int length = getStride();
            if (length < 0) {
                return false;
            }
            buffer = ByteBuffer.allocateDirect(length).order(ByteOrder.nativeOrder());
            return true;
        }

        @Override
        public final void attachSource(FormatState sample) {
            if (listener == null) {
                return;
            }
            listener.deliver(sample);
        }

        @Override
        public final ResultSink getSink() {
            return listener;
        }

        @Override
        public final int getOffset() {
            return sampleFlags;
        }

        @Override
        public final FrameInfo getRegion() {
            return state;
        }

        @Override
        public final void setStartTime(Timestamp ts) {
            // Only nanos is copied, into the frame's own Timestamp, so the caller may reuse its
            // object.
            duration.nanos = ts.nanos;
        }

        @Override
        public final void setRegion(FrameInfo info) {
            state = info;
        }

        @Override
        public final void setEndTime(Timestamp ts) {
            timestamp.nanos = ts.nanos;
        }

        @Override
        public final Timestamp getStartTime() {
            return timestamp;
        }

        @Override
        public final ByteBuffer getBuffer() {
            return buffer;
        }

        @Override
        public final Timestamp getDuration() {
            return duration;
        }

        public DirectBuffer(BufferAllocator allocator, Format2 fd, int bufferSize) {
            super(allocator, fd, bufferSize);
            listener = null;
        }

        public DirectBuffer(BufferAllocator allocator, Format2 fd, int bufferSize, ResultSink cb) {
            super(allocator, fd, bufferSize);
            listener = cb;
        }
    }

}
