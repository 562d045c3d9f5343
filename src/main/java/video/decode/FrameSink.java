package video.decode;

import audio.Timestamp;

import java.nio.ByteBuffer;

/**
 * What a {@link VideoDecoder} feeds: it is handed each decoded output buffer (onFrame) and says
 * what becomes of it, and it describes the next input buffer to queue (FrameInfo).
 */
public interface FrameSink {

    /** What the decoder does with an output buffer. */
    enum FrameResult {
        /** Release it to the output surface now. */
        RENDER,
        /** Release it without rendering. */
        DROP,
        /** Keep it queued; it is released at its timestamp. */
        RETAIN
    }

    /** One input buffer to queue: whether it holds data, end of stream, its size and time. */
    final class FrameInfo {
        public boolean valid;
        public boolean endOfStream;
        public int size;
        public final Timestamp timestamp = new Timestamp(0L);
    }

    /** Whether the sink takes a frame at this time; the decoder then feeds its next input. */
    boolean processFrame(Timestamp time);

    FrameResult onFrame(ByteBuffer buffer, int offset, int size, int flags, Timestamp timestamp);
}
