/*
 * Scales the amplitude of 16-bit or float PCM audio in place by a gain that can change at any
 * time. The input pin accepts only PCM audio data in those two sample formats, and the output pin
 * offers back exactly the input's audio format, so the stage never changes the format. transform
 * runs once per frame through TransformProcessor.processFrame. It reads the current gain and hands
 * the buffer to AudioAmplitudeModifier for the frame's sample format, and it maps a failure or an
 * unknown format to AmplitudeDescriptor.DESCRIPTOR.
 */
package app.audio;

import audio.AudioFormat2;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.AudioAmplitudeModifier;
import app.config13.Logger2;
import app.pipeline.Format2;
import app.pipeline.StatusCode2;
import app.registry.ClassIdRegistry;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.VideoFormat;
import java.nio.ByteBuffer;
import java.util.Vector;

public final class AmplitudeProcessor extends TransformProcessor {

    public final AudioAmplitudeModifier amplitudeModifier;
    /**
     * Volatile so that a gain written from another thread is seen by the next frame. It starts at
     * -1, which transform treats as unset.
     */
    public volatile float gain;

    public AmplitudeProcessor(String name) {
        super(name, FilterNode.Direction.UP_STREAM);
        gain = -1;
        amplitudeModifier = new AudioAmplitudeModifier();
    }

    @Override
    public final FilterNode.DescriptorFactory createInputPin() {
        return new AmplitudeInputPin(this, 0);
    }

    @Override
    public final VideoFormat transform(Frame mediaBuffer) {
        boolean flag = false;
        java.nio.ByteBuffer bytebuffer = mediaBuffer.getBuffer();
        // Rewinding moves the buffer position to zero, so the modifier starts at the first byte.
        bytebuffer.rewind();
        // Read once into a local so that a concurrent change cannot give one frame two gains. The
        // >= 0 test also rejects NaN, because every comparison with NaN is false.
        float currentGain = gain;
        // a gain of exactly 1 or a negative (unset) gain leaves the samples untouched
        if (currentGain == 1 || !(currentGain >= 0)) {
            return app.registry.StatusCode2.SUCCESS;
        }
        // Any sample format other than the two accepted at connection returns the error descriptor
        // without touching the buffer.
        switch (mediaBuffer.getClock().audioFormat.sampleFormat) {
            case PCM_16_BIT:
                flag = amplitudeModifier.modifyInt16ByteBuffer(bytebuffer, currentGain, mediaBuffer.getOffset());
                break;
            case PCM_FLOAT:
                flag = amplitudeModifier.modifyFloatByteBuffer(bytebuffer, currentGain, mediaBuffer.getOffset());
                break;
            default:
                return AmplitudeDescriptor.DESCRIPTOR;
        }

        if (flag) {
            return app.registry.StatusCode2.SUCCESS;
        } else {
            return AmplitudeDescriptor.DESCRIPTOR;
        }
    }

    @Override
    public final FilterNode.FilterOutputPin createOutputPin() {
        return new AmplitudeOutputPin(this);
    }

    public static final class AmplitudeDescriptor extends StatusCode2 {
        public static final AmplitudeDescriptor DESCRIPTOR;

        static {
            // The descriptor uses the registry id for this class name as its facility, together
            // with CODEC_ERROR's width, code 1 and severity 0, so it can be told apart from other
            // processors' errors.
            short fac = ClassIdRegistry.INSTANCE.getId(AmplitudeProcessor.class.getName());
            DESCRIPTOR = new AmplitudeDescriptor(app.registry.StatusCode2.CODEC_ERROR.getWidth(), fac, (short) 1, (short) 0);
        }

        public AmplitudeDescriptor(long l, short fac, short code, short sev) {
            super(l, fac, code, sev);
        }

    }

    public static final class AmplitudeInputPin extends TransformProcessor.TransformInputPin {

        public AmplitudeInputPin(FilterNode filternode, int i) {
            super(filternode, i);
        }

        @Override
        public final ConnectResult checkConnection(Format2 format) {
            if (format.majorType != Format2.MediaType2.AUDIO) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            } else if (format.subType != Format2.MediaSubType.PCM_DATA) {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            } else {
                AudioFormat2 audioFormat2 = format.audioFormat;
                AudioFormat2.SampleFormat sampleFormat = audioFormat2.sampleFormat;
                // Any other sample format is logged with its name and rejected as a bit-width
                // mismatch.
                if (sampleFormat != AudioFormat2.SampleFormat.PCM_16_BIT && sampleFormat != AudioFormat2.SampleFormat.PCM_FLOAT) {
                    int split = 24 - 2 % 24;
                    String head = "plitudeModifyProcessorAm".substring(0, split);
                    String tag = "plitudeModifyProcessorAm".substring(split, 24).concat(head);
                    int split2 = 26 - 2 % 26;
                    String head2 = " support bitPerSample = no".substring(0, split2);
                    Logger2.error(tag, " support bitPerSample = no".substring(split2, 26).concat(head2) + sampleFormat.name());
                    return ConnectResult.BIT_WIDTH_NOT_MATCHED;
                } else {
                    return ConnectResult.CONNECTED_SUCCESS;
                }
            }
        }
    }


    public static final class AmplitudeOutputPin extends TransformProcessor.TransformOutputPin {
        public final AmplitudeProcessor processor;

        public AmplitudeOutputPin(AmplitudeProcessor processor) {
            super(processor, 0);
            this.processor = processor;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            AmplitudeProcessor amplitudeProcessor = processor;
            // No format is offered until the input pin is connected, because the output format
            // comes from the input's peerInfo.
            if (!amplitudeProcessor.inputPin.isConnected()) {
                return null;
            }
            AudioFormat2 inputFormat = amplitudeProcessor.inputPin.peerInfo.audioFormat;
            // Fills a new AudioFormat2 from the input format, so the one offered format carries
            // the same audio parameters as the input.
            AudioFormat2 outputFormat = new AudioFormat2();
            AudioFormat2.copy(outputFormat, inputFormat);
            Format2 formatinfo = new Format2(Format2.MediaType2.AUDIO, Format2.MediaSubType.PCM_DATA, outputFormat, null);
            Vector<Format2> vector = new Vector<>();
            vector.add(formatinfo);
            return vector;
        }

    }
}
