/*
 * Drops decoded frames whose timestamp is earlier than the last timestamp passed to processFrame,
 * and passes the rest on to VideoDecodeProcessor.
 */
package app.audio;

import app.task2.VideoFormat;
import audio.Timestamp;
import egl.EglContextProvider;
import video.decode.FrameSink;

import java.nio.ByteBuffer;

public final class TimestampFilterPipeline extends VideoDecodeProcessor {

    public Timestamp startTime = new Timestamp(0L);
    public final Timestamp lastTimestamp = new Timestamp(0L);

    public TimestampFilterPipeline(String name, EglContextProvider contextProvider) {
        super(name, contextProvider);
    }

    @Override
    public boolean processFrame(Timestamp timestamp) {
        lastTimestamp.nanos = timestamp.nanos;
        return super.processFrame(timestamp);
    }

    @Override
    public FrameSink.FrameResult onFrame(ByteBuffer buffer, int offset, int width, int height, Timestamp timestamp) {
        // Example: after processFrame at 5000 ns, a frame stamped 4000 ns returns DROP. One
        // stamped 6000 ns goes on, after startTime is added to lastTimestamp; startTime is zero
        // unless replaced.
        if (timestamp.isBefore(lastTimestamp))
            return FrameSink.FrameResult.DROP;
        lastTimestamp.add(startTime);
        return super.onFrame(buffer, offset, width, height, timestamp);
    }

    @Override
    public VideoFormat doPrepare() {
        // Resetting to zero stops timestamps left from a previous run from causing drops.
        lastTimestamp.nanos = 0L;
        return super.doPrepare();
    }
}
