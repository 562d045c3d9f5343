/*
 * Feeds PCM audio to a calculator while passing buffers through unchanged, and lets attached
 * actions seek that calculator. Connection initialises the calculator from the peer's audio
 * format, and transform hands it each buffer with its offset value. attachAction builds a
 * ProcessorSeekAction that moves the calculator to a given time when performed. doRelease releases
 * the calculator.
 */
package app.audio;

import app.action.CompositeAction;
import app.pipeline.Format2;
import app.registry.StatusCode2;
import app.task2.Channel2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.AudioPrioriCalculator;
import audio.AudioFormat2;

import java.nio.ByteBuffer;

/**
 * Seekable audio processor node.
 *
 * <p>A pass-through processor that feeds audio data to
 * {@link AudioPrioriCalculator}. Implements {@link Channel2}; attached
 * actions seek the calculator to the given time.</p>
 *
 * <p>Input: {@code PCM_FLOAT} or {@code PCM_16_BIT} audio.
 * Output: same format (pass-through).</p>
 *
 * @see AudioPrioriCalculator
 */
public final class SeekableProcessorNode extends TransformProcessor implements Channel2 {

    public final AudioPrioriCalculator calculator = new AudioPrioriCalculator();

    /**
     * Constructs a seekable processor with the given name.
     *
     * @param name the display name.
     */
    public SeekableProcessorNode(String name) {
        super(name, FilterNode.Direction.UP_STREAM);
    }

    @Override
    public final VideoFormat doStop(ReportingLatch counter) {
        return super.doStop(counter);
    }

    @Override
    public final FilterNode.DescriptorFactory createInputPin() {
        ProcessorInputPin pin = new ProcessorInputPin(this, 0);
        // The pin's node field is set after construction because ProcessorInputPin's constructor
        // takes only a FilterNode; finishConnect reads it.
        pin.node = this;
        return pin;
    }

    @Override
    public final void close() {
    }

    @Override
    public final CompositeAction.SubAction attachAction(Timestamp time) {
        // The action keeps the node and the time; nothing seeks until perform is called.
        return new ProcessorSeekAction(this, time);
    }

    // -----------------------------------------------------------------------
    // Core transform
    // -----------------------------------------------------------------------

    @Override
    public final VideoFormat doRelease() {
        calculator.release();
        return StatusCode2.SUCCESS;
    }

    @Override
    public final VideoFormat transform(Frame buffer) {
         ByteBuffer data = buffer.getBuffer();
        // getOffset is widened to long and passed as the second argument to process.
        long timeUs = buffer.getOffset();
        // Feed data to the calculator
        calculator.process(data, timeUs);
        return StatusCode2.SUCCESS;
    }

    @Override
    public final FilterNode.FilterOutputPin createOutputPin() {
        return new TransformOutputPin(this, 0);
    }

    public static final class ProcessorSeekAction extends CompositeAction.CallbackSubAction {
        public final SeekableProcessorNode node;
        public final Timestamp target;

        public ProcessorSeekAction(SeekableProcessorNode node, Timestamp time) {
            this.node = node;
            target = time;
        }

        @Override
        public final void perform() {
            SeekableProcessorNode f = node;
            Timestamp time = target;
            // Seeks at perform time to the time captured when the action was attached.
            f.calculator.seekTo(time);
        }

        @Override
        public final Object getResult() {
            // Reports true whatever the seek did.
            return true;
        }

        @Override
        public final String getName() {
            // Builds the name by rotating a literal. i is the literal's length and p is 30 - (2 %
            // 30) = 28, so the characters from index 28 onward are moved in front of the first 28.
            int i = "dioPrioriProcessorSeekActionAu".length();
            int p = 30 - 2 % 30;
            String suffix = "dioPrioriProcessorSeekActionAu".substring(0, p);
            String prefix = "dioPrioriProcessorSeekActionAu".substring(p, i);
            return prefix.concat(suffix);
        }
    }

    public static final class ProcessorInputPin extends TransformProcessor.TransformInputPin {
        public SeekableProcessorNode node;

        public ProcessorInputPin(FilterNode filter, int idx) {
            super(filter, idx);
        }

        @Override
        public final ConnectResult checkConnection(Format2 format) {
            if (format.majorType != Format2.MediaType2.AUDIO)
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            AudioFormat2.SampleFormat bits = format.audioFormat.sampleFormat;
            if (bits != AudioFormat2.SampleFormat.PCM_FLOAT && bits != AudioFormat2.SampleFormat.PCM_16_BIT) {
                return ConnectResult.BIT_WIDTH_NOT_MATCHED;
            }
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final boolean finishConnect(boolean result, Port.Params params) {
            // The base class is told before the calculator is initialised, and the init result is
            // what this method returns.
            super.finishConnect(result, params);
            if (!result) {
                return result;
            }
            Format2 f = this.peerInfo;
            SeekableProcessorNode processor = this.node;
            Format2 format = f;
            return processor.calculator.init(format.audioFormat);
        }
    }
}
