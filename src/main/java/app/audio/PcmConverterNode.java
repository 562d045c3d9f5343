/*
 * Converts PCM audio between sample formats inside a two-pin pipeline node. The output pin offers
 * the input peer's format with the sample format replaced by targetFormat. It accepts a downstream
 * format only when the sample rate and channel count match. Each frame delivered to the input is
 * copied or converted by convertSamples into a frame from the output pin's allocator and passed to
 * the output peer, and the input frame is released on every path. Only identical formats, 16-bit
 * to float, and float to 16-bit produce output; every other pair yields CODEC_ERROR.
 */
package app.audio;

import pipeline.node.BufferSink;

import audio.AudioFormat2;
import audio.AudioFormat2.SampleFormat;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.AudioSampleConvertor;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.Port;
import app.task2.VideoFormat;
import pipeline.node.ConnectablePin;
import app.pipeline.Format2;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Vector;

public final class PcmConverterNode extends PinHost {
    public final ConverterInput input;
    public final ConverterOutput output;
    /**
     * Performs the 16-bit and float conversions, and is released with the node.
     */
    public final AudioSampleConvertor converter = new AudioSampleConvertor();
    /**
     * Sample format advertised by the output pin in getSupportedFormats; fixed at construction.
     */
    public final SampleFormat targetFormat;

    public PcmConverterNode(String str, SampleFormat sampleFormat) {
        super(str);
        this.input = new ConverterInput(this);
        this.output = new ConverterOutput(this);
        this.targetFormat = sampleFormat;
    }

    /**
     * Node-specific status codes built from a base code's width, this class's registry id and a
     * sub-code of 1 or 2.
     */
    public static final class ConverterError extends app.pipeline.StatusCode2 {
        public static final ConverterError ALLOCATOR_ERROR = new ConverterError(StatusCode2.ALLOCATOR_ERROR, (short) 1);
        public static final ConverterError CODEC_ERROR = new ConverterError(StatusCode2.CODEC_ERROR, (short) 2);

        public ConverterError(StatusCode2 statusCode2, short s) {
            super(statusCode2.getWidth(), ClassIdRegistry.INSTANCE.getId(PcmConverterNode.class.getName()), s, (short) 0);
        }
    }

    @Override
    public final VideoFormat doRelease() {
        // The output allocator is released only when present; the converter is released in either
        // case.
        Player2 player2 = this.output.allocator;
        if (player2 != null) {
            player2.release();
        }
        this.converter.release();
        return StatusCode2.SUCCESS;
    }

    @Override
    public final int getCapacity() {
        return 2;
    }

    @Override
    public final Port getItem(int i) {
        // Index 0 is the input pin, 1 the output pin, and any other index gives null.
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
        // The lists follow the base types: ConverterOutput is an InputPinBase and ConverterInput
        // an OutputPinBase, so getOutputPins().get(0) further down is the input pin.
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

    // Copies or converts i samples into the output buffer; false for a format pair it does not
    // write.
    public final boolean convertSamples(ByteBuffer byteBuffer, AudioFormat2 audioFormat2, ByteBuffer byteBuffer2, AudioFormat2 audioFormat22, int i) {
        // Dispatches on the source format first, then on the destination. Each equal-format pair
        // is a plain put of the source's remaining bytes, which needs that much room left in the
        // destination.
        SampleFormat sampleFormat = audioFormat2.sampleFormat;
        SampleFormat sampleFormat2 = SampleFormat.PCM_8_BIT;
        // Traced case by case, an 8-bit source succeeds only into 8-bit; the wider formats listed
        // below fall through to the final false.
        if (sampleFormat == sampleFormat2) {
            SampleFormat sampleFormat3 = audioFormat22.sampleFormat;
            if (sampleFormat3 == sampleFormat2) {
                byteBuffer2.put(byteBuffer);
                return true;
            } else if (sampleFormat3 != SampleFormat.PCM_16_BIT && sampleFormat3 != SampleFormat.PCM_24_BIT && sampleFormat3 != SampleFormat.PCM_32_BIT
                    && sampleFormat3 != SampleFormat.PCM_64_BIT && sampleFormat3 != SampleFormat.PCM_FLOAT) {
                return false;
            }
        } else {
            SampleFormat sampleFormat4 = SampleFormat.PCM_16_BIT;
            AudioSampleConvertor audioSampleConvertor = this.converter;
            // For a 16-bit source, a 16-bit destination is copied and float is converted; 8-, 24-,
            // 32- and 64-bit destinations reach a false return.
            if (sampleFormat == sampleFormat4) {
                SampleFormat sampleFormat5 = audioFormat22.sampleFormat;
                if (sampleFormat5 != sampleFormat2) {
                    if (sampleFormat5 == sampleFormat4) {
                        byteBuffer2.put(byteBuffer);
                        return true;
                    } else if (sampleFormat5 != SampleFormat.PCM_24_BIT && sampleFormat5 != SampleFormat.PCM_32_BIT && sampleFormat5 != SampleFormat.PCM_64_BIT) {
                        if (sampleFormat5 != SampleFormat.PCM_FLOAT) {
                            return false;
                        }
                        // Here i is a sample count, not bytes: 1024 samples of 16-bit input become
                        // 1024 float samples.
                        audioSampleConvertor.int16ByteBufferToFloatByBuffer(byteBuffer, byteBuffer2, i);
                        return true;
                    }
                }
            } else {
                SampleFormat sampleFormat6 = SampleFormat.PCM_24_BIT;
                // 24-bit and 32-bit sources copy only into their own format; every other
                // destination returns false, directly or through the final return.
                if (sampleFormat == sampleFormat6) {
                    SampleFormat sampleFormat7 = audioFormat22.sampleFormat;
                    if (sampleFormat7 != sampleFormat2 && sampleFormat7 != sampleFormat4) {
                        if (sampleFormat7 == sampleFormat6) {
                            byteBuffer2.put(byteBuffer);
                            return true;
                        } else if (sampleFormat7 != SampleFormat.PCM_32_BIT && sampleFormat7 != SampleFormat.PCM_64_BIT && sampleFormat7 != SampleFormat.PCM_FLOAT) {
                            return false;
                        }
                    }
                } else {
                    SampleFormat sampleFormat8 = SampleFormat.PCM_32_BIT;
                    if (sampleFormat == sampleFormat8) {
                        SampleFormat sampleFormat9 = audioFormat22.sampleFormat;
                        if (sampleFormat9 != sampleFormat2 && sampleFormat9 != sampleFormat4 && sampleFormat9 != sampleFormat6) {
                            if (sampleFormat9 == sampleFormat8) {
                                byteBuffer2.put(byteBuffer);
                                return true;
                            } else if (sampleFormat9 != SampleFormat.PCM_64_BIT && sampleFormat9 != SampleFormat.PCM_FLOAT) {
                                return false;
                            }
                        }
                    } else {
                        SampleFormat sampleFormat10 = SampleFormat.PCM_64_BIT;
                        // Any source that is not 64-bit ends here: float is handled inside, and an
                        // unknown format reaches the false below.
                        if (sampleFormat != sampleFormat10) {
                            SampleFormat sampleFormat11 = SampleFormat.PCM_FLOAT;
                            if (sampleFormat == sampleFormat11) {
                                SampleFormat sampleFormat12 = audioFormat22.sampleFormat;
                                if (sampleFormat12 == sampleFormat2) {
                                    // Float to 8-bit leaves the output buffer untouched.
                                    return false;
                                }
                                if (sampleFormat12 == sampleFormat4) {
                                    // The only conversion out of float that writes data.
                                    audioSampleConvertor.floatByteBufferToInt16ByBuffer(byteBuffer, byteBuffer2, i);
                                    return true;
                                }
                                if (sampleFormat12 == sampleFormat6 || sampleFormat12 == sampleFormat8 || sampleFormat12 == sampleFormat10) {
                                    return false;
                                }
                                if (sampleFormat12 == sampleFormat11) {
                                    byteBuffer2.put(byteBuffer);
                                    return true;
                                }
                            }
                            return false;
                        }
                        // A 64-bit source copies only into 64-bit; every other destination returns
                        // false.
                        SampleFormat sampleFormat13 = audioFormat22.sampleFormat;
                        if (sampleFormat13 != sampleFormat2 && sampleFormat13 != sampleFormat4 && sampleFormat13 != sampleFormat6 && sampleFormat13 != sampleFormat8) {
                            if (sampleFormat13 == sampleFormat10) {
                                byteBuffer2.put(byteBuffer);
                                return true;
                            } else if (sampleFormat13 != SampleFormat.PCM_FLOAT) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for pairs the branches above leave unwritten.
        return false;
    }

    public static final class ConverterInput extends PinHost.OutputPinBase {
        public final PcmConverterNode owner;

        public ConverterInput(PcmConverterNode pcmConverterNode) {
            super(pcmConverterNode, 0);
            this.owner = pcmConverterNode;
        }

        @Override
        public final ConnectResult checkConnection(Format2 format2) {
            // Any PCM audio is accepted without inspecting its audio format; rate and channel
            // checks happen on the output side.
            if (format2.majorType != Format2.MediaType2.AUDIO) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            }
            if (format2.subType != Format2.MediaSubType.PCM_DATA) {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            }
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            return null;
        }

        @Override
        public final int getMinBuffers() {
            return 2;
        }

        @Override
        public final int getBufferSize() {
            return 0;
        }

        @Override
        public final VideoFormat deliver(Frame frame) {
            PcmConverterNode pcmConverterNode = this.owner;
            ConnectablePin connectablePin = pcmConverterNode.output;
            VideoFormat videoFormat;
            try {
                // Each input frame needs one free frame from the output pin's allocator.
                Player2 player2 = connectablePin.allocator;
                Frame frame2 = player2.get();
                if (frame2 == null) {
                    // With no free frame, a running allocator gives ALLOCATOR_ERROR, while a
                    // stopped one drops the input frame with SUCCESS.
                    videoFormat = player2.isRunning() ? ConverterError.ALLOCATOR_ERROR : StatusCode2.SUCCESS;
                } else {
                    ByteBuffer buffer = frame2.getBuffer();
                    ((Buffer) buffer).rewind();
                    ByteBuffer buffer2 = frame.getBuffer();
                    ((Buffer) buffer2).rewind();
                    // The source format is read from the input frame's clock and the destination
                    // format from the output frame's clock, not from targetFormat directly.
                    AudioFormat2 audioFormat = frame.getClock().audioFormat;
                    // getOffset() is divided by the source sample size to get a sample count: 4096
                    // bytes at 2 bytes per sample give 2048 samples.
                    int offset = frame.getOffset() / audioFormat.sampleFormat.bytesPerSample();
                    if (!pcmConverterNode.convertSamples(buffer2, audioFormat, buffer, frame2.getClock().audioFormat, offset)) {
                        // The output frame is not sent on, so it goes back to its allocator.
                        frame2.release();
                        videoFormat = ConverterError.CODEC_ERROR;
                    } else {
                        frame2.setStartTime(frame.getDuration());
                        frame2.setEndTime(frame.getStartTime());
                        // The output length is rebuilt with the destination sample size: 2048
                        // samples at 4 bytes per sample give 8192.
                        frame2.setSpeed(offset * frame2.getClock().audioFormat.sampleFormat.bytesPerSample());
                        // The downstream delivery status becomes the return value.
                        videoFormat = ((BufferSink) connectablePin.peer.getReadiness()).deliverBuffer(frame2);
                    }
                }
            } finally {
                // Runs on allocator failure, conversion failure and success alike, so the input
                // frame is released on every path.
                frame.release();
            }
            return videoFormat;
        }
    }

    public static final class ConverterOutput extends PinHost.InputPinBase {
        public final PcmConverterNode owner;

        public ConverterOutput(PcmConverterNode pcmConverterNode) {
            super(pcmConverterNode, 0);
            this.owner = pcmConverterNode;
        }

        @Override
        public final ConnectResult acceptsPin(Format2 format2) {
            // Only audio and PCM are checked here; the sample format is not compared, so any
            // target sample format passes.
            if (format2.majorType != Format2.MediaType2.AUDIO) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            }
            if (format2.subType != Format2.MediaSubType.PCM_DATA) {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            }
            // Sample rate, then channel count, must equal those recorded in the input pin's
            // peerInfo.
            AudioFormat2 audioFormat = this.owner.input.peerInfo.audioFormat;
            AudioFormat2 audioFormat2 = format2.audioFormat;
            if (audioFormat2.sampleRate != audioFormat.sampleRate) {
                return ConnectResult.SAMPLE_RATE_NOT_MATCHED;
            }
            if (audioFormat2.channels != audioFormat.channels) {
                return ConnectResult.CHANNEL_NOT_MATCHED;
            }
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            PcmConverterNode pcmConverterNode = this.owner;
            if (!pcmConverterNode.input.isConnected()) {
                return null;
            }
            // Starts from the input peer's format and replaces only the sample format with
            // targetFormat; returns null while the input is unconnected.
            Format2 format = new Format2(pcmConverterNode.input.peerInfo);
            format.audioFormat.sampleFormat = pcmConverterNode.targetFormat;
            Vector<Format2> vector = new Vector<>();
            vector.add(format);
            return vector;
        }

        @Override
        public final int getBufferCount() {
            return 2;
        }

        @Override
        public final int getPinIndex(Format2 format2) {
            PcmConverterNode pcmConverterNode = this.owner;
            // get(0) is this node's input pin, and before it connects the result is 0.
            if (!pcmConverterNode.getOutputPins().get(0).isConnected()) {
                return 0;
            }
            Format2 format = pcmConverterNode.getOutputPins().get(0).peerInfo;
            // Scales the input allocator's count by requested over input sample size, truncating
            // toward zero. With 4 buffers, a 16-bit input and a float request (2 and 4 bytes per
            // sample), the result is 4 * 2.0 = 8; the reverse gives 4 * 0.5 = 2.
            float ratio = (float) format2.audioFormat.sampleFormat.bytesPerSample() / format.audioFormat.sampleFormat.bytesPerSample();
            return (int) (pcmConverterNode.getOutputPins().get(0).getAllocator().getCount() * ratio);
        }
    }
}
