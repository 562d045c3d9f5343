/*
 * Declares a ring-buffer stage for PCM float audio whose input pin accepts only 16, 32 and 48 kHz.
 * It asks for buffering and eight input buffers. Its format check runs to completion, and a failed
 * connection is passed to the base class normally.
 */
package app.audio;

import app.pipeline.Format2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.VideoFormat;
import audio.AudioFormat2;

/**
 * Audio filter node without a processing implementation.
 *
 * <p>Accepts {@code PCM_FLOAT} audio at 16, 32 or 48 kHz; flushing,
 * processing and a successful connection throw.</p>
 */
public final class PlaceholderNode2 extends RingBufferStage {

    @Override
    public final boolean flushPin(int flags) {
        throw null;
    }

    @Override
    public final boolean requiresBuffering() {
        return true;
    }
    
    @Override
    public final FilterNode.FilterOutputPin createOutputPin() {
        return new PlaceholderOutputPin(this);
    }

    @Override
    public final FilterNode.DescriptorFactory createInputPin() {
        return new PlaceholderInputPin(this);
    }

    public static final class PlaceholderOutputPin extends RingBufferStageHandler {
        public PlaceholderOutputPin(RingBufferStage filter) {
            super(filter);
        }
    }

    /**
     * The protected no-argument constructor passes null for both the name and the direction.
     */
    protected PlaceholderNode2() {
        super(null, null);
    }

    @Override
    public final VideoFormat processBuffer(Frame buffer, boolean throttle) {
        // The filled size is read only when not throttled, the same split the other stages use to
        // choose their input length.
        if (!throttle) {
            buffer.getOffset();
        }
        buffer.getBuffer();
        throw null;
    }
    
    public static final class PlaceholderInputPin extends RingBufferStageCallback {
        public final PlaceholderNode2 node;

        public PlaceholderInputPin(PlaceholderNode2 node) {
            super(node, 0);
            this.node = node;
        }


        @Override
        public final int getMinBuffers() {
            return 8;
        }

        @Override
        public final ConnectResult checkConnection(Format2 format) {
            // Checks run in order: type, subtype, sample format, then sample rate. The first
            // mismatch decides the result; for example, 44100 Hz float PCM yields
            // SAMPLE_RATE_NOT_MATCHED.
            if (format.majorType != Format2.MediaType2.AUDIO)
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;

            if (format.subType != Format2.MediaSubType.PCM_DATA)
                return ConnectResult.SUB_TYPE_NOT_MATCHED;

            AudioFormat2 fmt = format.audioFormat;
            if (fmt.sampleFormat != AudioFormat2.SampleFormat.PCM_FLOAT)
                return ConnectResult.BIT_WIDTH_NOT_MATCHED;

            int sampleRate = fmt.sampleRate;
            if (sampleRate != 16000
                    && sampleRate != 32000
                    && sampleRate != 48000) {
                return ConnectResult.SAMPLE_RATE_NOT_MATCHED;
            }

            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final boolean finishConnect(boolean success, Port.Params params) {
            // A failed connection skips this branch and is passed to the base class unchanged.
            if (success) {
                AudioFormat2 audioFormat = peerInfo.audioFormat;
                throw null;
            }
            super.finishConnect(success, params);
            return success;
        }
    }
}
