package audio;

import android.media.AudioFormat;

/**
 * PCM audio format of a pipeline stream: sample format, sample rate (Hz) and channel count.
 */
public final class AudioFormat2 {

    /** Sample encodings that the pipeline carries, with their size in bytes. */
    public enum SampleFormat {
        PCM_8_BIT(1, AudioFormat.ENCODING_PCM_8BIT),
        PCM_16_BIT(2, AudioFormat.ENCODING_PCM_16BIT),
        PCM_24_BIT(3, AudioFormat.ENCODING_PCM_24BIT_PACKED),
        PCM_32_BIT(4, AudioFormat.ENCODING_PCM_32BIT),
        // Android has no 64-bit PCM encoding.
        PCM_64_BIT(8, AudioFormat.ENCODING_INVALID),
        PCM_FLOAT(4, AudioFormat.ENCODING_PCM_FLOAT);

        private final int bytes;
        private final int encoding;

        SampleFormat(int bytes, int encoding) {
            this.bytes = bytes;
            this.encoding = encoding;
        }

        public int bytesPerSample() {
            return bytes;
        }
    }

    public SampleFormat sampleFormat;
    public int sampleRate;
    public int channels;

    public AudioFormat2() {
    }

    public AudioFormat2(SampleFormat sampleFormat, int sampleRate, int channels) {
        this.sampleFormat = sampleFormat;
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    /** Copies src's values into dest. */
    public static void copy(AudioFormat2 dest, AudioFormat2 src) {
        dest.sampleFormat = src.sampleFormat;
        dest.sampleRate = src.sampleRate;
        dest.channels = src.channels;
    }

    /** The android.media.AudioFormat encoding of a sample format. */
    public static int encodingOf(SampleFormat sampleFormat) {
        return sampleFormat.encoding;
    }

    /** The output channel mask for a channel count: mono, stereo, or the default for others. */
    public static int channelMaskOf(int channels) {
        switch (channels) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            default:
                return AudioFormat.CHANNEL_OUT_DEFAULT;
        }
    }
}
