/*
 * Applies an equalizer to PCM float audio in place, as a ring-buffer stage. The input pin accepts
 * only float PCM and initialises the equalizer with the connected format. processBuffer passes
 * each buffer and its filled length to the equalizer and records how many bytes came back. A lock
 * shared by processBuffer and flushPin keeps a flush from overlapping a process call.
 */
package app.audio;

import app.pipeline.Format2;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.VideoFormat;
import com.sydatro.Infrastructure.media.core.engine.media.audio.effect.AudioEqualizer;
import audio.AudioFormat2;

import java.nio.ByteBuffer;

/**
 * Audio equalizer filter node.
 *
 * <p>Input must be {@code PCM_FLOAT} PCM audio. Uses {@link AudioEqualizer}
 * as the underlying DSP engine.</p>
 *
 * <p>Flushing the node also flushes the internal EQ state.</p>
 *
 * @see AudioEqualizer
 */
public final class EqualizerNode extends RingBufferStage {

    public final AudioEqualizer equalizer = new AudioEqualizer();
    public final Object lock = new Object();

    /**
     * Constructs an equalizer node with the given name.
     *
     * @param name the display name.
     */
    public EqualizerNode(String name) {
        super(name, FilterNode.Direction.UP_STREAM);
    }

    @Override
    public final boolean requiresBuffering() {
        return false;
    }

    @Override
    public final FilterNode.FilterOutputPin createOutputPin() {
        return new EqualizerOutputPin(this);
    }

    @Override
    public final FilterNode.DescriptorFactory createInputPin() {
        return new EqualizerInputPin(this);
    }

    @Override
    public final boolean flushPin(int mode) {
        synchronized (lock) {
            equalizer.flush();
        }
        return super.flushPin(mode);
    }


    // -----------------------------------------------------------------------
    // Core transform
    // -----------------------------------------------------------------------

    @Override
    public final VideoFormat processBuffer(Frame frame, boolean throttle) {
        ByteBuffer buffer = frame.getBuffer();
        // A throttled call passes -1 as the length in place of the filled byte count.
        int len = throttle ? -1 : frame.getOffset();
        int n;
        synchronized (lock) {
            n = equalizer.process(buffer, len);
        }
        // A result of zero or less is reported as StageStatus.success without changing the
        // recorded size, so a negative count from the equalizer is not turned into an error here.
        if (n <= 0) {
            return StageStatus.success;
        }
        // The count returned by the equalizer becomes the frame's recorded byte size.
        frame.setSpeed(n);
        return StatusCode2.SUCCESS;
    }

    public static final class EqualizerOutputPin extends RingBufferStage.RingBufferStageHandler {
        public EqualizerOutputPin(RingBufferStage filter) {
            super(filter);
        }
    }

    /**
     * Input pin that accepts only {@code PCM_FLOAT} PCM audio.
     */
    public static final class EqualizerInputPin extends RingBufferStage.RingBufferStageCallback {
        public final EqualizerNode node;

        public EqualizerInputPin(EqualizerNode node) {
            super(node, 0);
            this.node = node;
        }

        @Override
        public final int getMinBuffers() {
            return 8;
        }

        @Override
        public final ConnectResult checkConnection(Format2 format) {
            if (format.majorType != Format2.MediaType2.AUDIO)
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            if (format.subType != Format2.MediaSubType.PCM_DATA)
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            // Channel count and sample rate are not checked; only media type, subtype and sample
            // format are.
            if (format.audioFormat.sampleFormat != AudioFormat2.SampleFormat.PCM_FLOAT)
                return ConnectResult.BIT_WIDTH_NOT_MATCHED;
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final boolean finishConnect(boolean success, Port.Params params) {
            if (success) {
                // An initialisation failure turns a passing check into a failed connection before
                // the base class is told.
                success = node.equalizer.init(peerInfo.audioFormat);
            }
            super.finishConnect(success, params);
            return success;
        }
    }
}
