/*
 * Runs audio buffers through an AudioBeautifier as an upstream ring-buffer stage. Its pin accepts
 * only PCM-float audio at 16, 32 or 48 kHz. On connection it initialises the beautifier with the
 * peer's format and a noise-suppression level read from remote configuration, and a failed init
 * makes the connection unavailable. processBuffer then lets the beautifier rewrite each buffer,
 * and flushPin flushes the beautifier before the base flush.
 */
package app.audio;

import com.sydatro.Infrastructure.media.core.engine.config.RemoteConfigHolder;
import com.sydatro.Infrastructure.media.core.engine.media.audio.effect.AudioBeautifier;

import app.pipeline.Format2;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.VideoFormat;
import audio.AudioFormat2;

public final class NoiseSuppressor2 extends RingBufferStage {

    public final AudioBeautifier beautifier = new AudioBeautifier();

    public NoiseSuppressor2(String name) {
        super(name, FilterNode.Direction.UP_STREAM);
    }

    @Override
    public FilterNode.DescriptorFactory createInputPin() {
        return new NoiseSuppressorOutputPin(this);
    }

    @Override
    public FilterNode.FilterOutputPin createOutputPin() {
        return new NoiseSuppressorInputPin(this);
    }

    @Override
    public VideoFormat processBuffer(Frame buffer, boolean isFlushing) {
        int position = isFlushing ? -1 : buffer.getOffset();
        int count = beautifier.process(buffer.getBuffer(), position);
        if (count <= 0)
            return RingBufferStage.StageStatus.success;

        buffer.setSpeed(count);
        return StatusCode2.SUCCESS;

    }

    @Override
    public boolean flushPin(int pinId) {
        beautifier.flush();
        return super.flushPin(pinId);
    }

    @Override
    public boolean requiresBuffering() {
        return false;
    }

    public static final class NoiseSuppressorInputPin extends RingBufferStage.RingBufferStageHandler {

        public NoiseSuppressorInputPin(RingBufferStage owner) {
            super(owner);
        }
    }

    public static final class NoiseSuppressorOutputPin extends RingBufferStage.RingBufferStageCallback {

        public final NoiseSuppressor2 owner;

        public NoiseSuppressorOutputPin(NoiseSuppressor2 owner) {
            super(owner, 0);
            this.owner = owner;
        }

        @Override
        public int getMinBuffers() {
            return 8;
        }

        @Override
        public ConnectResult checkConnection(Format2 format) {
            if (format.majorType != Format2.MediaType2.AUDIO)
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            if (format.subType != Format2.MediaSubType.PCM_DATA)
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            AudioFormat2 audioFormat = format.audioFormat;
            if (audioFormat.sampleFormat != AudioFormat2.SampleFormat.PCM_FLOAT)
                return ConnectResult.BIT_WIDTH_NOT_MATCHED;
            // Sample rates other than 16000, 32000 and 48000 are refused; for example, 44100 gives
            // SAMPLE_RATE_NOT_MATCHED.
            if (audioFormat.sampleRate != 16000
                    && audioFormat.sampleRate != 32000
                    && audioFormat.sampleRate != 48000)
                return ConnectResult.SAMPLE_RATE_NOT_MATCHED;

            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public boolean finishConnect(boolean isAvailable, Port.Params bufferParams) {
            if (isAvailable) {
                int level = RemoteConfigHolder.getInstance()
                        .getRemoteConfig()
                        .getProcessorConfig()
                        .getNoiseSuppressConfig()
                        .getLevel();
                isAvailable = owner.beautifier.init(peerInfo.audioFormat,
                        0.0F,
                        false,
                        false,
                        null,
                        level);
            }
            super.finishConnect(isAvailable, bufferParams);
            return isAvailable;
        }
    }
}
