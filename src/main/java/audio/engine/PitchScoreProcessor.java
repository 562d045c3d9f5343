package audio.engine;

import app.audio.FilterNode;
import app.pipeline.Format2;
import app.task2.Frame;
import app.task2.VideoFormat;
import audio.AudioFormat2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Scores the pitch of the 16-bit PCM passing through: each frame's pitch is estimated from its
 * zero crossings and kept as the latest score; the frame goes on unchanged.
 */
public final class PitchScoreProcessor extends FilterNode {

    /** Pitch of the last frame in Hz, 0 for silence or a format that cannot be scored. */
    public volatile float pitchHz;

    public PitchScoreProcessor(String name) {
        super(name, Direction.DOWN_STREAM);
    }

    @Override
    public DescriptorFactory createInputPin() {
        return new LazyValue.PassInputPin(this);
    }

    @Override
    public FilterOutputPin createOutputPin() {
        return new LazyValue.PassOutputPin(this);
    }

    @Override
    public VideoFormat processFrame(Frame frame) {
        Format2 format = inputPin.peerInfo;
        AudioFormat2 audio = format == null ? null : format.audioFormat;
        ByteBuffer data = frame.getBuffer();
        if (audio != null && audio.sampleFormat == AudioFormat2.SampleFormat.PCM_16_BIT
                && audio.channels > 0 && data != null) {
            pitchHz = estimatePitch(data.duplicate().order(ByteOrder.nativeOrder()), audio.sampleRate, audio.channels);
        } else {
            pitchHz = 0f;
        }
        return myGiftQueue.deliver(frame);
    }

    /** Zero-crossing estimate over the first channel: crossings / 2 per second of audio. */
    public static float estimatePitch(ByteBuffer data, int sampleRate, int channels) {
        int frames = data.remaining() / (2 * channels);
        if (frames < 2 || sampleRate <= 0) {
            return 0f;
        }
        int start = data.position();
        int crossings = 0;
        short previous = data.getShort(start);
        for (int i = 1; i < frames; i++) {
            short sample = data.getShort(start + i * 2 * channels);
            if ((previous < 0 && sample >= 0) || (previous >= 0 && sample < 0)) {
                crossings++;
            }
            previous = sample;
        }
        return crossings * sampleRate / (2f * frames);
    }
}
