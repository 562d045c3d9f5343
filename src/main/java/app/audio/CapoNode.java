/*
 * Runs PCM float audio through a capo effect in place, as a ring-buffer stage. Connection checks
 * the format and then prepares the capo with it. processBuffer converts byte lengths to sample
 * frames, passes the same buffer to the capo as both input and output, and records the produced
 * size. The lock serialises processBuffer against flushPin, since both touch the capo. The flushed
 * flag makes the throttled flush happen once until processPin clears it.
 */
package app.audio;

import app.pipeline.Format2;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.VideoFormat;
import audio.Timestamp;
import com.sydatro.Infrastructure.media.core.engine.media.audio.effect.AudioCapo;
import audio.AudioFormat2;

import java.nio.ByteBuffer;

/**
 * Capo audio processor node.
 *
 * <p>Processes audio in place through {@link AudioCapo}.</p>
 *
 * <p>Requires {@code PCM_FLOAT} input with 1 or 2 channels. Flushing the node
 * clears the capo's internal state; at end of stream the capo is flushed once.</p>
 *
 * @see AudioCapo
 */
public final class CapoNode extends RingBufferStage {

    public final AudioCapo capo = new AudioCapo();
    public final Object lock = new Object();
    /**
     * Always false as set in the constructor; it is passed to capo.prepare when connecting.
     */
    public final boolean formantPreserved;
    /**
     * Set after the capo is flushed in a throttled call and cleared by processPin, so repeated
     * throttled calls flush only once.
     */
    public boolean flushed;

    /**
     * Constructs a Capo node with the given name.
     *
     * @param name the display name.
     */
    public CapoNode(String name) {
        super(name, FilterNode.Direction.UP_STREAM);
        this.formantPreserved = false;
    }

    @Override
    public final boolean requiresBuffering() {
        return false;
    }

    @Override
    public final FilterNode.FilterOutputPin createOutputPin() {
        return new CapoOutputPin(this);
    }

    @Override
    public final FilterNode.DescriptorFactory createInputPin() {
        return new CapoInputPin(this);
    }

    @Override
    public final boolean flushPin(int mode) {
        synchronized (lock) {
            capo.clear();
        }
        return super.flushPin(mode);
    }

    @Override
    public final boolean processPin(int idx, Timestamp time) {
        flushed = false;
        return super.processPin(idx, time);
    }

    // -----------------------------------------------------------------------
    // Core transform
    // -----------------------------------------------------------------------

    @Override
    public final VideoFormat processBuffer(Frame buffer, boolean throttle) {
        // bytesPerSample times channels is the byte size of one sample frame. For example, 4-byte
        // float samples in stereo give 8 bytes, so 4096 bytes are 512 frames.
        int offset = buffer.getClock().audioFormat.sampleFormat.bytesPerSample();
        int channels = buffer.getClock().audioFormat.channels;
        ByteBuffer input = buffer.getBuffer();
        ByteBuffer output = input;

        input.rewind();
        // A throttled call passes no input, so the capo only emits what it still holds after its
        // flush.
        int len = throttle ? 0 : buffer.getOffset();
        len = len / (offset * channels);
        // The output limit is the whole buffer capacity in frames, not just the filled part,
        // because output is written over the input buffer.
        int scMax = output.capacity() / (offset * channels);
        int sc;
        synchronized (lock) {
            if (throttle && !flushed) {
                capo.flush();
                flushed = true;
            }
            sc = capo.process(input, len, output, scMax);
        }
        // Zero frames is not an error: StageStatus.success is returned and the recorded size is
        // left unchanged. A negative count becomes PROCESS_ERROR.
        if (sc <= 0) {
            return sc < 0 ? CapoStatus.PROCESS_ERROR : StageStatus.success;
        }
        // Converts frames back to bytes; for example, 300 frames of 8 bytes records 2400.
        buffer.setSpeed(sc * offset * channels);
        return StatusCode2.SUCCESS;
    }

    public static final class CapoOutputPin extends RingBufferStage.RingBufferStageHandler {
        public CapoOutputPin(RingBufferStage filter) {
            super(filter);
        }
    }

    public static final class CapoInputPin extends RingBufferStage.RingBufferStageCallback {
        public final CapoNode node;

        public CapoInputPin(CapoNode node) {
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
            AudioFormat2 fmt = format.audioFormat;
            // Only float samples in mono or stereo pass. Other widths and channel counts are
            // refused with distinct results.
            if (fmt.sampleFormat != AudioFormat2.SampleFormat.PCM_FLOAT)
                return ConnectResult.BIT_WIDTH_NOT_MATCHED;
            int channels = fmt.channels;
            if (channels != 1 && channels != 2) return ConnectResult.CHANNEL_NOT_MATCHED;
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final boolean finishConnect(boolean success, Port.Params params) {
            if (success) {
                // The capo is prepared only after the checks pass. A preparation failure becomes a
                // failed connection, which is passed to the base class.
                success = node.capo.prepare(peerInfo.audioFormat, node.formantPreserved);
            }
            super.finishConnect(success, params);
            return success;
        }
    }

    public static final class CapoStatus extends app.pipeline.StatusCode2 {
        public static final CapoStatus PROCESS_ERROR;

        static {
            // PROCESS_ERROR uses the CODEC_ERROR category with code 1 under this class's registry
            // id.
            short c = ClassIdRegistry.INSTANCE.getId(CapoNode.class.getName());
            PROCESS_ERROR = new CapoStatus(StatusCode2.CODEC_ERROR.getWidth(), c, (short) 1, (short) (0));
        }

        public CapoStatus(long value, short classId, short code, short flag) {
            super(value, classId, code, flag);
        }
    }
}
