/*
 * Measures the power of PCM audio while passing buffers through unchanged. Connection stores the
 * peer's audio format on the node and prepares the calculator with it. transform then hands each
 * buffer and its filled byte size to the calculator, and each stop asks it for RMS and maximum.
 * doRelease releases the calculator.
 */
package app.audio;

import app.pipeline.Format2;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.AudioPowerCalculator;
import audio.AudioFormat2;

import java.nio.ByteBuffer;

/**
 * Power meter filter node.
 *
 * <p>Feeds audio buffers to {@link AudioPowerCalculator} without modifying
 * the audio data; on stop the RMS and maximum values are computed.</p>
 *
 * <p>Supports {@code PCM_FLOAT} and {@code PCM_16_BIT} input.</p>
 *
 * @see AudioPowerCalculator
 */
public final class PowerMeterNode extends TransformProcessor {

    public final AudioPowerCalculator calculator = new AudioPowerCalculator();
    /**
     * Set by the input pin once a connection succeeds. transform reads it, so the node must be
     * connected before buffers flow.
     */
    public AudioFormat2 format;

    /**
     * Constructs a power meter node with the given name.
     *
     * @param name the display name.
     */
    public PowerMeterNode(String name) {
        super(name, FilterNode.Direction.UP_STREAM);
    }

    @Override
    public final VideoFormat doRelease() {
        calculator.release();
        return StatusCode2.SUCCESS;
    }

    @Override
    public final VideoFormat doStop(ReportingLatch counter) {
        // RMS and maximum are computed on each stop; their results are not kept here.
        AudioPowerCalculator calculator = this.calculator;
        calculator.calculateRMS();
        calculator.getMaxValue();
        return super.doStop(counter);
    }

    @Override
    public final FilterNode.DescriptorFactory createInputPin() {
        return new PowerMeterInputPin(this);
    }

    // -----------------------------------------------------------------------
    // Core transform
    // -----------------------------------------------------------------------

    @Override
    public final VideoFormat transform(Frame buffer) {
        int len = buffer.getOffset();
        AudioFormat2 f = format;
        // Sample frames in the buffer; for example, 3840 bytes of 16-bit stereo give 3840 / 2 / 2
        // = 960. A channel count of zero would throw here.
        int sc = len / f.channels / f.sampleFormat.bytesPerSample();
        ByteBuffer data = buffer.getBuffer();
        int size = buffer.getOffset();
        // The calculator receives the byte count, not the sample count.
        calculator.putData(data, size);
        return StatusCode2.SUCCESS;
    }

    @Override
    public final FilterNode.FilterOutputPin createOutputPin() {
        return new PowerMeterOutputPin(this, 0);
    }

    public static final class PowerMeterInputPin extends TransformProcessor.TransformInputPin {
        public final PowerMeterNode node;

        public PowerMeterInputPin(PowerMeterNode filter) {
            super(filter, 0);
            this.node = filter;
        }

        @Override
        public final ConnectResult checkConnection(Format2 format) {
            if (format.majorType != Format2.MediaType2.AUDIO)
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            AudioFormat2.SampleFormat bits = format.audioFormat.sampleFormat;
            // Both float and 16-bit samples are accepted; subtype and channel count are not
            // checked.
            if (bits != AudioFormat2.SampleFormat.PCM_FLOAT && bits != AudioFormat2.SampleFormat.PCM_16_BIT) {
                return ConnectResult.BIT_WIDTH_NOT_MATCHED;
            }
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final boolean finishConnect(boolean result, Port.Params params) {
            // The base class is told first, with the original result. The calculator's preparation
            // result is only what this method returns, so the base class sees success even if
            // preparation then fails.
            super.finishConnect(result, params);
            if (!result) {
                return result;
            }
            Format2 f = this.peerInfo;
            AudioFormat2 format = f.audioFormat;
            PowerMeterNode f2 = this.node;
            f2.format = format;
            return f2.calculator.prepare(f.audioFormat);

        }
    }

    public static final class PowerMeterOutputPin extends TransformProcessor.TransformOutputPin {
        public PowerMeterOutputPin(FilterNode filter, int i) {
            super(filter, i);
        }
    }
}
