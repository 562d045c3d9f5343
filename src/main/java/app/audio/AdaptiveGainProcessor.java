/*
 * Applies an adaptive gain controller to PCM audio passing through a ring-buffer stage. The
 * constructor builds the controller from processor settings in the remote configuration. The input
 * pin accepts only certain PCM formats, stores the negotiated format through setFormat and
 * initialises the controller with it in finishConnect. processBuffer then hands each frame's
 * samples to the controller and records how many samples came back, while flushPin and doRelease
 * flush and release the controller. Processing and flushing take the same lock, so those two calls
 * never run on the controller at the same time.
 */
package app.audio;

import audio.AudioFormat2;
import com.sydatro.Infrastructure.media.core.engine.config.RemoteConfigHolder;
import com.sydatro.Infrastructure.media.core.engine.config.entity.processor.AdaptiveGainController1Config;
import com.sydatro.Infrastructure.media.core.engine.media.audio.effect.AdaptiveGainController1;
import app.pipeline.Format2;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.VideoFormat;
import audio.Timestamp;

public final class AdaptiveGainProcessor extends RingBufferStage {
    /**
     * Held around gainController.process and gainController.flush so the two calls never overlap.
     */
    public final Object lock;
    /**
     * Both clocks start at zero. processBuffer passes them to each frame's start time through
     * addInto and gives outputClock.nanos to the controller, so outputClock keeps its last value
     * through passes that skip that step.
     */
    public final Timestamp inputClock;
    public final Timestamp outputClock;
    public final AdaptiveGainController1 gainController;

    public static final class AdaptiveGainInputPin extends RingBufferStage.RingBufferStageCallback {
        public Format2 format;
        public final AdaptiveGainProcessor owner;

        public AdaptiveGainInputPin(AdaptiveGainProcessor adaptivegainprocessor) {
            super(adaptivegainprocessor, 0);
            owner = adaptivegainprocessor;
        }

        @Override
        public final ConnectResult checkConnection(Format2 format1) {
            if (format1.majorType != Format2.MediaType2.AUDIO) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            }
            if (format1.subType != Format2.MediaSubType.PCM_DATA) {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            }
            AudioFormat2 audioformat = format1.audioFormat;
            // The checks run in the order media type, subtype, sample rate, then sample format, so
            // the first mismatch decides the result; a 44100 Hz stream, for example, gets
            // SAMPLE_RATE_NOT_MATCHED even when its samples are 16-bit.
            if (audioformat.sampleRate != 48000 && audioformat.sampleRate != 16000 && audioformat.sampleRate != 32000) {
                return ConnectResult.SAMPLE_RATE_NOT_MATCHED;
            }
            if (audioformat.sampleFormat != AudioFormat2.SampleFormat.PCM_16_BIT && audioformat.sampleFormat != AudioFormat2.SampleFormat.PCM_FLOAT) {
                return ConnectResult.BIT_WIDTH_NOT_MATCHED;
            } else {
                return ConnectResult.CONNECTED_SUCCESS;
            }
        }

        @Override
        public final boolean finishConnect(boolean flag, Port.Params params) {
            // Reads the format saved by setFormat, so setFormat must run before a successful
            // connection finishes. A failed controller init returns false without calling the
            // superclass, and a false flag skips init and is passed through unchanged.
            if (flag && !owner.gainController.init(format.audioFormat)) {
                return false;
            } else {
                super.finishConnect(flag, params);
                return flag;
            }
        }

        @Override
        public final void setFormat(Format2 format2) {
            format = format2;
            // Also kept in the inherited peerInfo field.
            peerInfo = format2;
        }
    }

    public static final class AdaptiveGainOutputPin extends RingBufferStage.RingBufferStageHandler {
        public AdaptiveGainOutputPin(RingBufferStage ringbufferstage) {
            super(ringbufferstage);
        }
    }


    public AdaptiveGainProcessor(String s, FilterNode.Direction direction) {
        super(s, direction);
        lock = new Object();
        inputClock = new Timestamp(0L);
        outputClock = new Timestamp(0L);
        // The settings are copied field by field from the remote processor configuration once,
        // when the processor is built.
        AdaptiveGainController1Config adaptivegaincontroller1config = RemoteConfigHolder.getInstance().getRemoteConfig().getProcessorConfig().getAdaptiveGainController1Config();
        AdaptiveGainController1.AdaptiveGainSettings adaptivegainsettings = new AdaptiveGainController1.AdaptiveGainSettings();
        adaptivegainsettings.targetLevelDb = adaptivegaincontroller1config.getTargetLevelDB();
        adaptivegainsettings.streamAnalogLevel = adaptivegaincontroller1config.getStreamAnalogLevel();
        adaptivegainsettings.compressionGainDb = adaptivegaincontroller1config.getCompressionGainDB();
        adaptivegainsettings.enableLimiter = adaptivegaincontroller1config.isEnableLimiter();
        adaptivegainsettings.analogLevelMin = adaptivegaincontroller1config.getAnalogLevelMin();
        adaptivegainsettings.analogLevelMax = adaptivegaincontroller1config.getAnalogLevelMax();
        gainController = new AdaptiveGainController1(adaptivegainsettings);
    }

    @Override
    public final VideoFormat doRelease() {
        gainController.release();
        // Releases the controller and reports success in every case.
        return StatusCode2.SUCCESS;
    }

    @Override
    public final boolean flushPin(int i) {
        synchronized (lock) {
            gainController.flush();
        }
        // The controller's state is flushed under the lock before the base class flushes the pin.
        return super.flushPin(i);
    }

    @Override
    public final FilterNode.DescriptorFactory createInputPin() {
        return new AdaptiveGainInputPin(this);
    }

    @Override
    public final boolean requiresBuffering() {
        return false;
    }

    @Override
    public final FilterNode.FilterOutputPin createOutputPin() {
        return new AdaptiveGainOutputPin(this);
    }

    @Override
    public final VideoFormat processBuffer(Frame mediabuffer, boolean flag) {
        AudioFormat2 audioformat = mediabuffer.getClock().audioFormat;
        // A true flag marks a pass without frame data: the controller gets -1 as the sample offset
        // and the clocks are left alone. Otherwise the byte offset and stride become sample
        // counts; if bytesPerSample returns 2, an offset of 1920 bytes gives 960 samples.
        int i = flag ? -1 : mediabuffer.getOffset() / audioformat.sampleFormat.bytesPerSample();
        int j = mediabuffer.getStride() / audioformat.sampleFormat.bytesPerSample();
        if (!flag) {
            mediabuffer.getStartTime().addInto(inputClock, outputClock);
        }
        int k;
        synchronized (lock) {
            k = gainController.process(mediabuffer.getBuffer(), i, j, outputClock.nanos);
        }
        // k is the sample count the controller produced. Zero or less returns the stage's own
        // success status; a positive count is turned back into bytes, so 480 samples at 2 bytes
        // each set 960.
        if (k <= 0) {
            return RingBufferStage.StageStatus.success;
        } else {
            mediabuffer.setSpeed(audioformat.sampleFormat.bytesPerSample() * k);
            return StatusCode2.SUCCESS;
        }
    }

}
