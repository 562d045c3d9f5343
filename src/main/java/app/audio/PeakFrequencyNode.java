/*
 * Analyses PCM float audio for its peak frequency while passing buffers through unchanged. The
 * input pin checks the format and initialises the counter with it, and transform then feeds each
 * buffer and its offset value to the counter. doPrepare clears the collected data, flushPin
 * flushes the counter and doRelease releases it.
 */
package app.audio;

import app.pipeline.Format2;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.VideoFormat;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.AudioFrequencyMaxPowerCounter;
import audio.AudioFormat2;

import java.nio.ByteBuffer;

/**
 * Peak frequency analyzer filter node.
 *
 * <p>Feeds audio buffers to {@link AudioFrequencyMaxPowerCounter}
 * without modifying the audio data. Requires {@code PCM_FLOAT} input.</p>
 *
 * @see AudioFrequencyMaxPowerCounter
 */
public final class PeakFrequencyNode extends TransformProcessor {

    public final AudioFrequencyMaxPowerCounter counter = new AudioFrequencyMaxPowerCounter();

    /**
     * Constructs a peak frequency analyzer with the given name.
     *
     * @param name the display name.
     */
    public PeakFrequencyNode(String name) {
        super(name, FilterNode.Direction.UP_STREAM);
    }

    @Override
    public final FilterNode.DescriptorFactory createInputPin() {
        return new PeakInputPin(this);
    }

    @Override
    public final VideoFormat doPrepare() {
        // Clears the accumulated analysis so each prepare starts counting afresh.
        counter.clear();
        return StatusCode2.SUCCESS;
    }

    @Override
    public final VideoFormat doRelease() {
        counter.release();
        return StatusCode2.SUCCESS;
    }

    @Override
    public final boolean flushPin(int mode) {
        // The counter is flushed before the base class flushes the pin.
        counter.flush();
        return super.flushPin(mode);
    }

    @Override
    public final FilterNode.FilterOutputPin createOutputPin() {
        return new PeakOutputPin(this, 0);
    }

    // -----------------------------------------------------------------------
    // Core transform
    // -----------------------------------------------------------------------

    @Override
    public final VideoFormat transform(Frame buffer) {
        ByteBuffer data = buffer.getBuffer();
        // getOffset is widened to long and passed as the second argument to process, under the
        // name timeUs.
        long timeUs = buffer.getOffset();
        // Feed data to the counter (no output modification)

        counter.process(data, timeUs);

        return StatusCode2.SUCCESS;

    }

    public static final class PeakInputPin extends TransformProcessor.TransformInputPin {
        public final PeakFrequencyNode node;

        public PeakInputPin(PeakFrequencyNode filter) {
            super(filter, 0);
            this.node = filter;
        }

        @Override
        public final ConnectResult checkConnection(Format2 format) {
            Format2.MediaType2 type = format.majorType;
            if (!type.equals(Format2.MediaType2.AUDIO))
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            // This check refuses a missing audio format as a width mismatch. Subtype is not
            // checked, so any audio subtype with float samples connects.
            if (format.audioFormat == null)
                return ConnectResult.BIT_WIDTH_NOT_MATCHED;
            AudioFormat2.SampleFormat bits = format.audioFormat.sampleFormat;
            if (!bits.equals(AudioFormat2.SampleFormat.PCM_FLOAT))
                return ConnectResult.BIT_WIDTH_NOT_MATCHED;
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final boolean finishConnect(boolean success, Port.Params params) {
            if (success) {
                AudioFormat2 audioFormat = peerInfo.audioFormat;
                // The result of init is not checked; the connection result passed on is the one
                // received.
                node.counter.init(audioFormat);
            }
            super.finishConnect(success, params);
            return success;
        }
    }

    public static final class PeakOutputPin extends TransformProcessor.TransformOutputPin {
        public PeakOutputPin(FilterNode filter, int i) {
            super(filter, i);
        }
    }
}
