/*
 * Wraps an audio encoder as a two-pin pipeline node. The input pin accepts PCM audio frames and
 * encodes each one into a frame taken from the output pin's allocator. encodeFrame then trims and
 * stamps that frame and passes it to the downstream peer. The output pin advertises binary data
 * carrying the input peer's audio format, so it has nothing to negotiate until the input is
 * connected. The status field is shared by both paths: doPrepare resets it, allocator or codec
 * failures latch it, and deliver returns it without encoding while its isInterlaced() is false.
 */
package app.audio;

import pipeline.node.BufferSink;

import encoder.EncoderConfig;
import audio.Timestamp;
import com.sydatro.Infrastructure.media.core.engine.media.audio.encoder.FdkAudioEncoder;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.VideoFormat;
import app.pipeline.Format2;
import app.pipeline.FormatNegotiator;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;

import java.nio.Buffer;
import java.util.Vector;

public final class AacEncoderNode extends PinHost {
    public final EncoderInput input;
    public final EncoderOutput output;
    public final FdkAudioEncoder encoder = new FdkAudioEncoder();
    /**
     * Latched result of the encode path: doPrepare sets it to success, and encodeFrame, deliver
     * and isPinAtEndOfStream overwrite it with an EncoderError on failure.
     */
    public VideoFormat status;

    public AacEncoderNode(String str) {
        super(str);
        this.input = new EncoderInput(this);
        this.output = new EncoderOutput(this);
    }

    /**
     * Node-specific status codes, each built from a base StatusCode2's getWidth(), the id
     * ClassIdRegistry holds for this class name, and a sub-code of 1 or 2.
     */
    public static final class EncoderError extends app.pipeline.StatusCode2 {
        public static final EncoderError ALLOCATOR_ERROR = new EncoderError(StatusCode2.ALLOCATOR_ERROR, (short) 1);
        public static final EncoderError CODEC_ERROR = new EncoderError(StatusCode2.CODEC_ERROR, (short) 2);

        public EncoderError(StatusCode2 statusCode2, short s) {
            super(statusCode2.getWidth(), ClassIdRegistry.INSTANCE.getId(AacEncoderNode.class.getName()), s, (short) 0);
        }
    }

    @Override
    public final VideoFormat doRelease() {
        // Only the encoder is released, and success is returned whatever it did.
        this.encoder.release();
        return StatusCode2.SUCCESS;
    }

    @Override
    public final VideoFormat doPrepare() {
        // Resetting status here lets a node that latched an error in an earlier run accept frames
        // again once it is prepared.
        this.status = StatusCode2.SUCCESS;
        return StatusCode2.SUCCESS;
    }

    @Override
    public final int getCapacity() {
        return 2;
    }

    @Override
    public final Port getItem(int i) {
        // Index 0 is the input pin and 1 the output pin, matching getCapacity's 2; any other index
        // gives null.
        if (i == 0) {
            return this.input;
        }
        if (i != 1) {
            return null;
        }
        return this.output;
    }

    @Override
    public final Vector<PinHost.InputPinBase> getInputPins() {
        // The lists follow the base types: EncoderOutput extends InputPinBase and EncoderInput
        // extends OutputPinBase.
        Vector<PinHost.InputPinBase> vector = new Vector<>();
        vector.add(this.output);
        return vector;
    }

    @Override
    public final Vector<PinHost.OutputPinBase> getOutputPins() {
        Vector<PinHost.OutputPinBase> vector = new Vector<>();
        vector.add(this.input);
        return vector;
    }

    // Sends i encoded bytes downstream; zero keeps the current status, a negative count marks a codec error.
    public final VideoFormat encodeFrame(int i, Frame frame) {
        EncoderConfig encoderConfig;
        // With nothing produced, the unused output frame goes back to its allocator instead of
        // downstream.
        if (i == 0) {
            frame.release();
            return this.status;
        } else if (i < 0) {
            this.status = EncoderError.CODEC_ERROR;
            frame.release();
            return this.status;
        } else {
            ((Buffer) frame.getBuffer()).rewind();
            ((Buffer) frame.getBuffer()).limit(i);
            // After the rewind and limit, downstream reads bytes 0 to i-1 from position zero; for
            // i = 371 that is positions 0 to 370. setSpeed records the same count.
            frame.setSpeed(i);
            encoderConfig = this.encoder;
            // End time and external format data are read from the encoder's current state, so they
            // reflect its latest encode or drain call.
            frame.setEndTime(encoderConfig.getTimestamp());
            frame.attachSource(encoderConfig.getMediaFormatExternalData());
            // The peer's delivery status becomes this call's result without being stored in the
            // node status.
            return ((BufferSink) this.output.peer.getReadiness()).deliverBuffer(frame);
        }
    }

    @Override
    public final boolean processPin(int i, Timestamp timestamp) {
        // The encoder is given the new segment's timestamp before the base class processes the
        // pin.
        this.encoder.newSegment(timestamp);
        return super.processPin(i, timestamp);
    }

    @Override
    public final boolean flushPin(int i) {
        // Short-circuit: a nonzero encoder flush result returns false without calling the base
        // flushPin.
        return this.encoder.flush() == 0 && super.flushPin(i);
    }

    // Drains the encoder until it reports no more data.
    @Override
    public final boolean isPinAtEndOfStream(int i) {
        // Each pass takes a fresh output frame. Running out of frames latches ALLOCATOR_ERROR and
        // stops the drain with false.
        int drainEncodedData;
        Frame outFrame;
        do {
            outFrame = this.output.allocator.get();
            if (outFrame == null) {
                this.status = EncoderError.ALLOCATOR_ERROR;
                return false;
            }
            // The drain result goes to encodeFrame, which sends positive counts downstream and
            // releases the frame on zero.
            drainEncodedData = this.encoder.drainEncodedData(outFrame.getBuffer());
            if (!encodeFrame(drainEncodedData, outFrame).isInterlaced()) {
                return false;
            }
        } while (drainEncodedData != 0);
        // Reached only after a zero drain result. A delivery whose status has isInterlaced() false
        // ends the loop early with false instead.
        return super.isPinAtEndOfStream(i);
    }

    public static final class EncoderInput extends PinHost.OutputPinBase {
        /**
         * Back-reference used to reach the encoder, the status field and the output pin.
         */
        public final AacEncoderNode owner;

        public EncoderInput(AacEncoderNode aacEncoderNode) {
            super(aacEncoderNode, 0);
            this.owner = aacEncoderNode;
        }

        @Override
        public final ConnectResult checkConnection(Format2 format2) {
            // Checks run in order (audio, then PCM, then a non-null audio format), so the first
            // mismatch decides the result.
            if (format2.majorType != Format2.MediaType2.AUDIO) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            }
            if (format2.subType != Format2.MediaSubType.PCM_DATA) {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            }
            if (format2.audioFormat == null) {
                return ConnectResult.FORMAT_TYPE_NOT_OFFER;
            }
            // Connecting also prepares the encoder with the offered audio format; any nonzero
            // result rejects the connection.
            return this.owner.encoder.prepare(format2.audioFormat) != 0 ? ConnectResult.CONNECTED_FAILED : ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            return null;
        }

        @Override
        public final int getMinBuffers() {
            return 4;
        }

        @Override
        public final int getBufferSize() {
            return 0;
        }

        @Override
        public final VideoFormat deliver(Frame frame) {
            AacEncoderNode node = this.owner;
            try {
                // A latched failure short-circuits every later frame, and the finally block still
                // releases the input frame.
                if (!node.status.isInterlaced()) {
                    return node.status;
                }
                Frame outFrame = node.output.allocator.get();
                if (outFrame != null) {
                    ((Buffer) frame.getBuffer()).rewind();
                    // The input buffer is rewound, then passed to encode together with getOffset()
                    // and the output buffer. The returned count drives encodeFrame.
                    return node.encodeFrame(node.encoder.encode(frame.getBuffer(), frame.getOffset(), outFrame.getBuffer()), outFrame);
                }
                // Both the field and the return value take ALLOCATOR_ERROR, so later deliveries
                // stop at the status check.
                return node.status = EncoderError.ALLOCATOR_ERROR;
            } finally {
                frame.release();
            }
        }
    }

    public static final class EncoderOutput extends PinHost.InputPinBase {
        public final AacEncoderNode owner;

        public EncoderOutput(AacEncoderNode aacEncoderNode) {
            super(aacEncoderNode, 0);
            this.owner = aacEncoderNode;
        }

        @Override
        public final ConnectResult acceptsPin(Format2 format2) {
            // While the input is unconnected, getSupportedFormats gives null and that null is
            // passed to matchAny as is.
            return ConnectResult.of(FormatNegotiator.matchAny(format2, getSupportedFormats()));
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            AacEncoderNode aacEncoderNode = this.owner;
            // The output format is derived from the input peer's, so nothing is offered until the
            // input connects.
            if (!aacEncoderNode.input.isConnected()) {
                return null;
            }
            Format2 format = aacEncoderNode.input.peerInfo;
            Vector<Format2> vector = new Vector<>();
            // Keeps the input's audio format but marks the sub-type as binary data.
            vector.add(new Format2(Format2.MediaType2.AUDIO, Format2.MediaSubType.BINARY_DATA, format.audioFormat, null));
            return vector;
        }

        @Override
        public final int getBufferCount() {
            return 2;
        }

        @Override
        public final int getPinIndex(Format2 format2) {
            AacEncoderNode aacEncoderNode = this.owner;
            // Before the input connects this is 0; afterwards it is the input pin allocator's
            // count.
            if (!aacEncoderNode.input.isConnected()) {
                return 0;
            }
            return aacEncoderNode.input.getAllocator().getCount();
        }
    }
}
