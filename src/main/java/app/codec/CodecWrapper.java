package app.codec;

import android.media.MediaCodec;

import app.audio.AudioDecoder;
import audio.Timestamp;
import pipeline.node.BufferSink;

import app.task2.Frame;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a MediaCodec and its control flags: queue feeds one compressed buffer, drain takes one
 * decoded buffer out and hands it to the listening decoder's output pin. The codec itself is made,
 * configured and released by the owner under lock.
 */
public final class CodecWrapper {

    /** How long queue and drain wait for a codec buffer, in microseconds. */
    public static final long TIMEOUT_US = 10000L;

    public enum CodecResult {
        SUCCESS,
        FAILURE,
        END_OF_STREAM
    }

    public final Object lock = new Object();
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    /** Set when the codec is stopped or released; queue and drain then do nothing. */
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    /** Set by flush so that running queue/drain loops end. */
    public final AtomicBoolean flushRequested = new AtomicBoolean(false);

    /** Set once the codec has given out its end-of-stream buffer. */
    public final AtomicBoolean inputDone = new AtomicBoolean(false);

    public MediaCodec mediaCodec;
    public CodecListener listener;

    /** Queues size bytes of buffer (none when buffer is null) with the given flags and time. */
    public CodecResult queue(ByteBuffer buffer, int size, int flags, Timestamp time) {
        synchronized (lock) {
            final MediaCodec codec = mediaCodec;
            if (codec == null || stopped.get()) {
                return CodecResult.FAILURE;
            }
            try {
                int index = codec.dequeueInputBuffer(TIMEOUT_US);
                if (index < 0) {
                    return CodecResult.FAILURE;
                }
                int length = 0;
                ByteBuffer input = codec.getInputBuffer(index);
                if (buffer != null && input != null) {
                    ByteBuffer source = buffer.duplicate();
                    source.rewind();
                    source.limit(Math.min(size, Math.min(source.capacity(), input.remaining())));
                    length = source.remaining();
                    input.put(source);
                }
                codec.queueInputBuffer(index, 0, length, time.toMicros(), flags);
                return (flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0
                        ? CodecResult.END_OF_STREAM : CodecResult.SUCCESS;
            } catch (IllegalStateException e) {
                return CodecResult.FAILURE;
            }
        }
    }

    /**
     * Takes one decoded buffer out of the codec, if one is ready, and delivers its PCM through the
     * listening decoder's output pin; the end-of-stream buffer marks input done and ends the
     * output stream.
     */
    public CodecResult drain() {
        synchronized (lock) {
            final MediaCodec codec = mediaCodec;
            if (codec == null || stopped.get()) {
                return CodecResult.FAILURE;
            }
            final int index;
            try {
                index = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
            } catch (IllegalStateException e) {
                return CodecResult.FAILURE;
            }
            if (index < 0) {
                // Nothing ready yet, or the output format or buffers changed.
                return CodecResult.FAILURE;
            }
            final AudioDecoder decoder = (AudioDecoder) listener;
            try {
                if (bufferInfo.size > 0 && decoder != null) {
                    Frame frame = decoder.outputPort.allocator.get();
                    if (frame == null) {
                        decoder.status = AudioDecoder.DecoderError.ALLOCATOR_ERROR;
                        return CodecResult.FAILURE;
                    }
                    ByteBuffer output = codec.getOutputBuffer(index);
                    ByteBuffer target = frame.getBuffer();
                    target.clear();
                    output.position(bufferInfo.offset);
                    output.limit(bufferInfo.offset + Math.min(bufferInfo.size, target.capacity()));
                    int size = output.remaining();
                    target.put(output);
                    target.rewind();
                    frame.setSpeed(size);
                    target.limit(frame.getOffset());
                    decoder.timestamps.processAudio(frame);
                    decoder.status = ((BufferSink) decoder.outputPort.peer.getReadiness()).deliverBuffer(frame);
                }
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    inputDone.set(true);
                    if (decoder != null) {
                        decoder.outputPort.isEndOfStream();
                    }
                    return CodecResult.END_OF_STREAM;
                }
                return CodecResult.SUCCESS;
            } finally {
                codec.releaseOutputBuffer(index, false);
            }
        }
    }

    /** Ends running queue/drain loops and drops whatever the codec holds. */
    public void flush() {
        flushRequested.set(true);
        synchronized (lock) {
            final MediaCodec codec = mediaCodec;
            if (codec != null && !stopped.get()) {
                codec.flush();
            }
            inputDone.set(false);
        }
    }
}
