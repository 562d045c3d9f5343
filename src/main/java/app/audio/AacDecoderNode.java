/*
 * Decodes compressed audio frames into PCM inside a pin-based pipeline node. Compressed frames
 * arrive through inputPin.deliver, which feeds them to the decoder and then loops: it takes
 * buffers from the output pin's allocator, fills them with decoded data, stamps them through
 * frameQueue and pushes them to the downstream peer. The status field is shared between calls.
 * deliver drops input while status.isInterlaced() is false, and doPrepare resets it. End of stream
 * sets flushing and drains the decoder the same way. The decoder is prepared from the incoming
 * format during checkConnection, so a connection must succeed before frames are delivered.
 */
package app.audio;

import pipeline.node.BufferSink;

import android.media.MediaFormat;

import app.pipeline.Format2;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.Port;
import app.task2.VideoFormat;
import audio.AudioClock;
import audio.AudioTimeUtil;
import audio.Timestamp;
import app.pipeline.FormatNegotiator;
import com.sydatro.Infrastructure.media.core.engine.media.audio.decoder.FdkAudioDecoder;
import audio.AudioFormat2;
import decoder.Decoder;

import java.nio.ByteBuffer;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Audio decoder filter node.
 *
 * <p>Wraps {@link FdkAudioDecoder} to decode compressed audio frames into PCM.</p>
 *
 * <p>Input: {@code MEDIA_TYPE_AUDIO/BINARY_DATA}.
 * Output: {@code MEDIA_TYPE_AUDIO/PCM_DATA}.</p>
 *
 * @see FdkAudioDecoder
 */
public final class AacDecoderNode extends PinHost {

    public final DecoderInputPin inputPin = new DecoderInputPin(this);
    public final DecoderOutputPin outputPin = new DecoderOutputPin(this);
    public final FdkAudioDecoder decoder = new FdkAudioDecoder();
    /**
     * Set when end of stream is signalled and cleared by doPrepare and flushPin. While it is set,
     * an empty decoder read in deliver also signals end of stream on the output pin.
     */
    public final AtomicBoolean flushing = new AtomicBoolean(false);
    public final AudioClock frameQueue = new AudioClock();
    /**
     * Last result of decoding or delivery, shared by deliver and isPinAtEndOfStream. deliver
     * releases incoming frames unprocessed while isInterlaced() on it is false, and doPrepare sets
     * it back to SUCCESS.
     */
    public VideoFormat status = StatusCode2.SUCCESS;

    /**
     * Constructs a decoder node with the given name.
     *
     * @param name the display name.
     */
    public AacDecoderNode(String name) {
        super(name);
    }

    // -----------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------

    /**
     * Resets the status and frame queue and flushes the decoder when connected.
     */
    @Override
    public final VideoFormat doPrepare() {
        status = StatusCode2.SUCCESS;
        flushing.set(false);
        frameQueue.reset();
        // The decoder is only flushed when an input is connected, because checkConnection on that
        // pin is where it gets prepared from the input format.
        if (inputPin.isConnected()) {
            decoder.flush();
        }
        return status;
    }

    /**
     * Releases the output allocator and the underlying decoder.
     */
    @Override
    public final VideoFormat doRelease() {
        DecoderOutputPin pin = outputPin;
        // The allocator stays null until setAllocator has run on the output pin, so this guards a
        // node that never connected.
        if (null != pin.allocator) {
            pin.allocator.release();
        }
        decoder.release();
        return StatusCode2.SUCCESS;
    }

    /**
     * Drains the remaining decoded PCM frames from the decoder and delivers
     * them downstream.
     */
    @Override
    public final boolean isPinAtEndOfStream(int i) {
        // Marks the node as flushing before draining, so later deliver calls treat an empty
        // decoder read as end of stream.
        flushing.set(true);
        DecoderOutputPin op = outputPin;
        // Pulls frames until the decoder reports 0 bytes, then forwards end of stream on the
        // output pin and returns its result. A negative count or a missing buffer ends the loop
        // with a failure status and false.
        while (true) {
            Frame f = op.allocator.get();
            if (f == null) {
                status = DecoderStatus.ALLOCATOR_FAILURE;
                return false;
            }
            ByteBuffer buffer = f.getBuffer();
            int n;
            n = decoder.drainDecodedData(buffer);
            if (n == 0) {
                f.release();
                return op.isEndOfStream();
            } else if (n < 0) {
                status = DecoderStatus.CODEC_FAILURE;
                f.release();
                return false;
            } else {
                // Rewinds to position 0 and limits the buffer to the decoded size before stamping
                // and delivery. The limit is read back through getOffset after setSpeed(n) records
                // n.
                buffer.rewind();
                f.setSpeed(n);
                buffer.limit(f.getOffset());
                frameQueue.processAudio(f);
                // The downstream result replaces status on each pass. The loop itself ends only on
                // a decoder count of 0 or less, or on a missing buffer.
                status = ((BufferSink) op.peer.getReadiness()).deliverBuffer(f);
            }
        }
    }

    /**
     * Flushes the decoder.
     */
    @Override
    public final boolean flushPin(int i) {
        // Discards decoder state and clears the end-of-stream mark, so decoding after a flush is
        // treated as ordinary input again.
        decoder.flush();
        flushing.set(false);
        return super.flushPin(i);
    }

    /**
     * The single input pin is returned in this list, typed as OutputPinBase; getInputPins mirrors
     * this with outputPin.
     */
    @Override
    public final Vector<OutputPinBase> getOutputPins() {
        Vector<OutputPinBase> list = new Vector<OutputPinBase>();
        list.add(inputPin);
        return list;
    }

    @Override
    public final boolean processPin(int i, Timestamp time) {
        // Aligns the frame clock to the given start time before the base class handles the
        // request.
        frameQueue.syncTo(time);
        return super.processPin(i, time);
    }

    @Override
    public final Vector<InputPinBase> getInputPins() {
        Vector<InputPinBase> list = new Vector<InputPinBase>();
        list.add(outputPin);
        return list;
    }

    /**
     * Two ports, reached through getItem. Index 0 is inputPin, 1 is outputPin, and any other index
     * yields null.
     */
    @Override
    public final int getCapacity() {
        return 2;
    }

    @Override
    public final Port getItem(int i) {
        if (i == 0) return inputPin;
        if (1 == i) return outputPin;
        return null;
    }

    /**
     * Downstream-facing pin that owns the frame allocator and offers PCM in the format negotiated
     * on the input side.
     */
    public static final class DecoderOutputPin extends PinHost.InputPinBase {
        public final AacDecoderNode node;

        public DecoderOutputPin(AacDecoderNode node) {
            super(node, 0);
            this.node = node;
        }

        @Override
        public final int getBufferCount() {
            return 2;
        }

        @Override
        public final boolean setAllocator(Player2 pool, Format2 format) {
            // Copies the negotiated audio format into frameQueue's timing before the allocator is
            // set up, so decoded frames are stamped using the output format.
            AudioFormat2.copy(node.frameQueue.timing, format.audioFormat);
            super.setAllocator(pool, format);
            return true;
        }

        @Override
        public final int getPinIndex(Format2 format) {
            // Returns the size that alignTimeToBlock computes for 50 ms of audio in the given
            // format, narrowed to int.
            return (int) AudioTimeUtil.alignTimeToBlock(Timestamp.ofMillis(50L), format.audioFormat);
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            // The offered format follows the input peer's format: same sample format, rate and
            // channel count, with subtype PCM_DATA. Null is returned until the input has a peer
            // format that carries audio details.
            Vector<OutputPinBase> outs = node.getOutputPins();
            OutputPinBase out = outs.get(0);
            Format2 format = out.peerInfo;
            if (null == format) return null;
            AudioFormat2 fmt = format.audioFormat;
            if (null == fmt) return null;
            AudioFormat2 audioFormat = new AudioFormat2(fmt.sampleFormat, fmt.sampleRate, fmt.channels);
            Format2 f = new Format2(Format2.MediaType2.AUDIO, Format2.MediaSubType.PCM_DATA, audioFormat, null);
            Vector<Format2> r = new Vector<Format2>();
            r.add(f);
            return r;
        }

        @Override
        public final ConnectResult acceptsPin(Format2 other) {
            // Connection succeeds when the offered format matches the one format built by
            // getSupportedFormats.
            return ConnectResult.of(FormatNegotiator.matchAny(other, getSupportedFormats()));
        }
    }

    public static final class DecoderInputPin extends PinHost.OutputPinBase {
        public final AacDecoderNode node;


        public DecoderInputPin(AacDecoderNode node) {
            super(node, 0);
            this.node = node;
        }

        @Override
        public final int getMinBuffers() {
            return 2;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            return null;
        }

        @Override
        public final int getBufferSize() {
            return 0;
        }

        @Override
        public final ConnectResult checkConnection(Format2 format) {
            // Checks run in this order: null, media type, subtype, extra data, then decoder
            // preparation. The first failure decides the result. The extra data must be a
            // MediaFormat or the cast throws.
            if (null == format) return ConnectResult.CONNECTED_FAILED;
            if (format.majorType != Format2.MediaType2.AUDIO) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            }
            if (format.subType != Format2.MediaSubType.BINARY_DATA) {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            }
            MediaFormat mo = (MediaFormat) format.extraData;
            if (null == mo) {
                return ConnectResult.EXTRA_DATA_NOT_OFFER;
            }
            // doPrepare and deliver rely on the decoder being prepared here. A refusal is reported
            // as FORMAT_TYPE_NOT_MATCHED.
            boolean success = node.decoder.prepare(format);
            if (!success) {
                return ConnectResult.FORMAT_TYPE_NOT_MATCHED;
            }
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final VideoFormat deliver(Frame buffer) {
            AacDecoderNode n = node;
            // While an earlier step has left a failing status, each new frame is released
            // unprocessed and that status is returned.
            if (!n.status.isInterlaced()) {
                buffer.release();
                return n.status;
            }
            Decoder dec = n.decoder;
            // The input frame is released in finally, whether fillFrame returns or throws.
            try {
                ByteBuffer rb = buffer.getBuffer();
                rb.rewind();
                // fillFrame returns 0 on success. Any other value is a codec failure, and reading
                // output is skipped.
                int ret = dec.fillFrame(rb, buffer.getOffset(), buffer.getRegion());
                if (0 == ret) {
                    n.status = StatusCode2.SUCCESS;
                } else {
                    n.status = DecoderStatus.CODEC_FAILURE;
                }
            } finally {
                buffer.release();
            }
            VideoFormat st = n.status;
            if (st != StatusCode2.SUCCESS) {
                return st;
            }
            // Reads decoded frames until the decoder has none left. It mirrors the drain in
            // isPinAtEndOfStream, except that an empty read signals end of stream only while
            // flushing is set.
            do {
                DecoderOutputPin op = n.outputPin;
                Frame f = op.allocator.get();
                if (f == null) {
                    n.status = DecoderStatus.ALLOCATOR_FAILURE;
                    break;
                }
                ByteBuffer buffer1 = f.getBuffer();
                buffer1.rewind();
                int r;
                r = dec.readDecodedFrame(buffer1);
                if (r == 0) {
                    if (n.flushing.get()) {
                        f.release();
                        // The result of isEndOfStream is not used here; deliver still returns
                        // status.
                        op.isEndOfStream();
                        break;
                    } else {
                        f.release();
                        break;
                    }
                } else if (r < 0) {
                    n.status = DecoderStatus.CODEC_FAILURE;
                    f.release();
                    break;
                } else {
                    buffer1.rewind();
                    f.setSpeed(r);
                    buffer1.limit(f.getOffset());
                    n.frameQueue.processAudio(f);
                    n.status = ((BufferSink) op.peer.getReadiness()).deliverBuffer(f);
                }
            } while (true);
            return n.status;
        }

    }

    /**
     * Status codes for this node, built from a shared category value and a class id looked up by
     * this class's name, with local codes 1 and 2.
     */
    public static final class DecoderStatus extends app.pipeline.StatusCode2 {
        public static final DecoderStatus ALLOCATOR_FAILURE = new DecoderStatus(StatusCode2.ALLOCATOR_ERROR, (short) 1);
        public static final DecoderStatus CODEC_FAILURE = new DecoderStatus(StatusCode2.CODEC_ERROR, (short) 2);

        public DecoderStatus(StatusCode2 statue, short code) {
            super(statue.getWidth(), ClassIdRegistry.INSTANCE.getId(AacDecoderNode.class.getName()), code, (short) 0);
        }

    }
}
