/*
 * Wraps an Android MediaCodec decoder as a pipeline element with two ports. InputPort accepts
 * audio binary-data formats that carry a MediaFormat in extraData, and deliver queues each frame
 * into the codec and drains it. OutputPort offers a PCM format built from the peer format of the
 * pin that getOutputPins returns. doPrepare resets the clock and status. doStart builds and starts
 * the codec from the input peer's MediaFormat. doStop and doRelease stop or release it under
 * codec.lock. Its methods share the codec's stopped, flushRequested and inputDone flags plus the
 * draining flag, which lets any running queue/drain loop be cut short from another call.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.text.TextUtils;

import app.codec.CodecListener;
import app.codec.CodecWrapper;
import audio.AudioFormat2;
import app.frame.FrameInfo;
import app.pipeline.Format2;
import app.pipeline.FormatNegotiator;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.Port;
import app.pipeline.StateMachine;
import app.task2.VideoFormat;
import audio.AudioClock;
import audio.AudioTimeUtil;
import audio.ReportingLatch;
import audio.Timestamp;

import java.nio.ByteBuffer;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioDecoder extends PinHost implements CodecListener {

    public static final class InputPort extends OutputPinBase {

        /**
         * Owning decoder, read for its status and codec on every deliver.
         */
        public final AudioDecoder decoder;

        public InputPort(AudioDecoder decoder) {
            super(decoder, 0);
            this.decoder = decoder;
        }

        @Override
        public Vector<Format2> getSupportedFormats() {
            return null;
        }

        @Override
        public int getBufferSize() {
            return 0;
        }

        @Override
        public int getMinBuffers() {
            // At least two buffers are requested on this side.
            return 2;
        }

        @Override
        public ConnectResult checkConnection(Format2 format) {
            // Checks run in a fixed order, so a format with several problems reports only the
            // first: null, then major type, then subtype, then a missing MediaFormat.
            if (null == format) {
                return ConnectResult.CONNECTED_FAILED;
            } else if (Format2.MediaType2.AUDIO != format.majorType) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            } else if (Format2.MediaSubType.BINARY_DATA != format.subType) {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            } else if (null == (MediaFormat) format.extraData) {
                return ConnectResult.EXTRA_DATA_NOT_OFFER;
            }
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public VideoFormat deliver(Frame frame) {
            final AudioDecoder decoder = this.decoder;
            try {
                // Frames are dropped and the current status returned while status.isInterlaced()
                // is false; the finally block still releases the frame.
                if (!decoder.status.isInterlaced()) return decoder.status;

                // Rewinds the buffer so the codec reads it from the start no matter how far
                // earlier readers moved its position.
                frame.getBuffer().rewind();
                FrameInfo region = frame.getRegion();
                // Maps the frame region onto one MediaCodec flag: key frame, codec config for a
                // media header, end of stream, or 0 for any other region.
                int flags = region == FrameInfo.KEY_FRAME ? MediaCodec.BUFFER_FLAG_KEY_FRAME :
                        region == FrameInfo.MEDIA_HEADER ? MediaCodec.BUFFER_FLAG_CODEC_CONFIG :
                                region == FrameInfo.MEDIA_END_OF_STREAM ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0;

                final CodecWrapper codec = decoder.codec;
                final ByteBuffer buffer = frame.getBuffer();
                final int offset = frame.getOffset();
                final Timestamp startTime = frame.getStartTime();

                // Keep queueing and draining until both the input was accepted and the output was drained.
                CodecWrapper.CodecResult queued = CodecWrapper.CodecResult.FAILURE;
                // Once stopped is set by doStop or doRelease, the frame is released without
                // touching the codec.
                if (!codec.stopped.get()) {
                    CodecWrapper.CodecResult drained = queued;
                    // getAndSet clears a pending flush request as it ends the loop, so one request
                    // stops exactly one loop. For example, if the first pass gets FAILURE from
                    // queue and SUCCESS from drain, the second pass retries queue and gets
                    // SUCCESS, and the third pass breaks.
                    while (!codec.flushRequested.getAndSet(false)) {
                        if ((queued == CodecWrapper.CodecResult.SUCCESS || queued == CodecWrapper.CodecResult.END_OF_STREAM)
                                && (drained == CodecWrapper.CodecResult.SUCCESS || drained == CodecWrapper.CodecResult.END_OF_STREAM)) {
                            break;
                        }
                        // Input is queued again only until the codec accepts it, but drain runs on
                        // every pass so output space frees up for the retry.
                        if (queued != CodecWrapper.CodecResult.SUCCESS && queued != CodecWrapper.CodecResult.END_OF_STREAM) {
                            queued = codec.queue(buffer, offset, flags, startTime);
                        }
                        drained = codec.drain();
                    }
                }

            } finally {
                frame.release();
            }
            // SUCCESS is returned even when a flush ended the loop before the frame was accepted.
            return StatusCode2.SUCCESS;
        }
    }

    public static final class OutputPort extends InputPinBase {

        public final AudioDecoder decoder;

        public OutputPort(AudioDecoder decoder) {
            super(decoder, 0);
            this.decoder = decoder;
        }

        @Override
        public ConnectResult acceptsPin(Format2 format) {
            return ConnectResult.of( FormatNegotiator.matchAny( format, getSupportedFormats()) );
        }

        @Override
        public int getBufferCount() {
            return 2;
        }

        @Override
        public boolean setAllocator(Player2 allocator, Format2 format) {
            final AudioDecoder decoder = this.decoder;
            // Syncs the clock's timing with the negotiated audio format through AudioFormat2.copy
            // before the base class stores the allocator; it always reports success.
            AudioFormat2.copy(decoder.timestamps.timing, format.audioFormat);
            super.setAllocator(allocator, format);
            return true;
        }

        @Override
        public Vector<Format2> getSupportedFormats() {
            // getOutputPins returns inputPort, so the PCM format is derived from whatever is
            // connected upstream. It is null until that peer and its audioFormat exist.
            final Format2 pcmFormat = decoder.getOutputPins().get(0).peerInfo;

            if (pcmFormat == null) return null;
            if (pcmFormat.audioFormat == null) return null;

            // Keeps the upstream sample format, channel count and sample rate and drops extraData,
            // so the offered PCM format carries no MediaFormat.
            AudioFormat2 pcmFormat2 = new AudioFormat2( pcmFormat.audioFormat.sampleFormat,
                    pcmFormat.audioFormat.channels, pcmFormat.audioFormat.sampleRate);

            Vector<Format2> formats = new Vector<>();
            formats.add(new Format2(
                    Format2.MediaType2.AUDIO,
                    Format2.MediaSubType.PCM_DATA,
                    pcmFormat2,
                    null));
            return formats;
        }

        @Override
        public int getPinIndex(Format2 format) {
            // Returns 50 ms converted through AudioTimeUtil.alignTimeToBlock for the given format,
            // truncated to int.
            return (int) AudioTimeUtil.alignTimeToBlock(Timestamp.ofMillis(50L), format.audioFormat);
        }
    }

    public static final class DecoderError extends app.pipeline.StatusCode2 {

        /**
         * Sub-codes tell the two failures apart under this class's registry id: 2 for the codec, 1
         * for the allocator.
         */
        public static final DecoderError CODEC_ERROR = new DecoderError(StatusCode2.CODEC_ERROR, (short) 2);
        public static final DecoderError ALLOCATOR_ERROR = new DecoderError(StatusCode2.ALLOCATOR_ERROR, (short) 1);

        public DecoderError(app.registry.StatusCode2 code, short subCode) {
            // The class id comes from ClassIdRegistry by this class's fully qualified name, so
            // renaming or moving the class changes the id.
            super(code.getWidth(), ClassIdRegistry.INSTANCE.getId(AudioDecoder.class.getName()),
                    subCode, (short) 0);
        }
    }

    /**
     * Set by isPinAtEndOfStream. If it is true when the codec starts again, doStart flushes the
     * codec.
     */
    public final AtomicBoolean draining = new AtomicBoolean(false);
    public final AudioClock timestamps = new AudioClock();
    public final InputPort inputPort = new InputPort(this);
    public final OutputPort outputPort = new OutputPort(this);
    public final CodecWrapper codec = new CodecWrapper();

    /**
     * Gates deliver. doPrepare resets it to SUCCESS.
     */
    public VideoFormat status = StatusCode2.SUCCESS;

    public AudioDecoder(String name) {
        super(name);
    }

    @Override
    public int getCapacity() {
        return 2;
    }

    @Override
    public Port getItem(int n) {
        // Slot 0 is inputPort and slot 1 is outputPort; any other index gives null.
        return 0 == n ? inputPort : (1 == n ? outputPort : null);
    }

    @Override
    public Vector<InputPinBase> getInputPins() {
        final Vector<InputPinBase> pins = new Vector<>();
        pins.add(outputPort);
        return pins;
    }

    @Override
    public Vector<OutputPinBase> getOutputPins() {
        final Vector<OutputPinBase> pins = new Vector<>();
        pins.add(inputPort);
        return pins;
    }

    @Override
    public VideoFormat doPrepare() {
        timestamps.reset();
        return status = StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doRelease() {
        if ((null != outputPort.allocator)) outputPort.allocator.release();
        // stopped is set before the codec is released so any later deliver call skips the codec
        // entirely.
        codec.stopped.set(true);
        synchronized (codec.lock) {
            final MediaCodec mediaCodec = codec.mediaCodec;
            if (mediaCodec != null) {
                // The field is cleared inside the lock before release, so other code holding
                // codec.lock never sees a released codec.
                codec.mediaCodec = null;
                mediaCodec.release();
            }
        }
        return StatusCode2.SUCCESS;
    }

    @Override
    public boolean isPinAtEndOfStream(int portId) {

        draining.set(true);

        final MediaCodec mediaCodec = codec.mediaCodec;
        final AtomicBoolean inputDone = codec.inputDone;

        // With no codec there is nothing to flush out, so input is marked done and end of stream
        // goes straight to the listener's output port; the listener is cast to AudioDecoder.
        if (mediaCodec == null) {
            inputDone.set(true);
            final CodecListener listener = codec.listener;
            if (null != listener) {
                final AudioDecoder decoder = (AudioDecoder) listener;
                decoder.outputPort.isEndOfStream();
            }
        } else {
            // Queue the end-of-stream buffer once, then drain until the codec is done or a flush interrupts.
            boolean queued = false;
            while (!inputDone.get() && !codec.flushRequested.getAndSet(false)) {
                // Keeps retrying the null end-of-stream buffer until queue reports SUCCESS, then
                // only drains. The method returns true whether or not the loop finished.
                if (!queued) queued = (CodecWrapper.CodecResult.SUCCESS == codec.queue(null, 0,
                        MediaCodec.BUFFER_FLAG_END_OF_STREAM, new Timestamp(0L)));
                codec.drain();
            }
        }

        return true;
    }

    @Override
    public VideoFormat doStop(ReportingLatch latch) {
        // Clears the listener and raises flushRequested so any deliver or end-of-stream loop stops
        // at its next check. The codec is stopped but not released, so doStart can reset and reuse
        // it.
        codec.listener = null;
        codec.flushRequested.set(true);
        codec.stopped.set(true);
        synchronized (codec.lock) {
            final MediaCodec mediaCodec = codec.mediaCodec;
            if (mediaCodec != null) mediaCodec.stop();
        }
        return super.doStop(latch);
    }

    @Override
    public VideoFormat doStart(ReportingLatch latch) {
        // Codec setup is skipped in STATE_PREVIEW, where only the base start runs.
        if (isNotState(StateMachine.State.STATE_PREVIEW)) {

            final MediaFormat mediaFormat = (MediaFormat) inputPort.peerInfo.extraData;
            // The MIME type comes from the "mime" key of the upstream MediaFormat. An empty or
            // missing value leaves started false and yields CODEC_ERROR.
            final String mime = mediaFormat.getString("mi".concat("me"));

            boolean started = false;
            if (!TextUtils.isEmpty(mime)) {
                try {
                    final MediaCodec current = codec.mediaCodec;
                    // An existing codec is reset outside the lock before it is configured again,
                    // so one instance is reused across restarts.
                    if (current != null) current.reset();
                    synchronized (codec.lock) {
                        if (codec.mediaCodec == null) codec.mediaCodec = MediaCodec.createDecoderByType(mime);
                        codec.mediaCodec.configure(mediaFormat, null, null, 0);
                        codec.mediaCodec.start();
                        // Flags and bufferInfo are cleared only after start succeeds, so the loops
                        // in deliver and isPinAtEndOfStream run again against the new session.
                        codec.inputDone.set(false);
                        codec.flushRequested.set(false);
                        codec.stopped.set(false);
                        codec.bufferInfo.set(0, 0, 0L, 0);
                    }
                    started = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure the half-built codec is released and cleared, so the next
                    // doStart creates a fresh one.
                    synchronized (codec.lock) {
                        final MediaCodec failed = codec.mediaCodec;
                        codec.mediaCodec = null;
                        if (failed != null) failed.release();
                    }
                }
            }

            final VideoFormat result;
            if (started) {
                if (draining.get())
                    codec.flush();
                codec.listener = this;
                result = StatusCode2.SUCCESS;
            } else
                result = DecoderError.CODEC_ERROR;

            // When result.isInterlaced() is false, the method returns the result and never calls
            // super.doStart.
            if (!result.isInterlaced())
                return result;
        }
        return super.doStart(latch);
    }

    @Override
    public boolean flushPin(int portId) {
        // The codec is flushed before the base class flushes the pin.
        codec.flush();
        return super.flushPin(portId);
    }

    @Override
    public boolean processPin(int portId, Timestamp startTime) {
        // The clock is moved to the new start time before the base class processes the pin.
        timestamps.syncTo(startTime);
        return super.processPin(portId, startTime);
    }
}
