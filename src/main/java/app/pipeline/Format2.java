package app.pipeline;

import app.metrics2.FrameStats;
import audio.AudioFormat2;

/**
 * The format that a pipeline pin offers or accepts: the major type (audio or video), the sub type
 * (how the data is carried), the PCM format of audio, the size and frame rate of video, and any
 * extra data that goes with it (a codec's MediaFormat, a surface holder).
 */
public final class Format2 {

    public enum MediaType2 {
        AUDIO,
        VIDEO
    }

    public enum MediaSubType {
        PCM_DATA,
        BINARY_DATA,
        H264,
        SURFACE_WINDOW,
        TEXTURE_NORMAL,
        TEXTURE_EXTERNAL,
        TEXTURE_NORMAL_BY_LIVE_STREAM,
        TEXTURE_EXTERNAL_BY_LIVE_STREAM
    }

    public MediaType2 majorType;
    public MediaSubType subType;
    public AudioFormat2 audioFormat;
    public FrameStats frameInfo;
    public Object extraData;

    public Format2(MediaType2 majorType, MediaSubType subType, AudioFormat2 audioFormat, FrameStats frameInfo, Object extraData) {
        this.majorType = majorType;
        this.subType = subType;
        this.audioFormat = audioFormat;
        this.frameInfo = frameInfo == null ? new FrameStats() : frameInfo;
        this.extraData = extraData;
    }

    public Format2(MediaType2 majorType, MediaSubType subType, AudioFormat2 audioFormat, Object extraData) {
        this(majorType, subType, audioFormat, null, extraData);
    }

    /** A copy of other: its audio format and frame values are copied, its extra data is shared. */
    public Format2(Format2 other) {
        this(other.majorType, other.subType, copyOf(other.audioFormat), copyOf(other.frameInfo), other.extraData);
    }

    private static AudioFormat2 copyOf(AudioFormat2 format) {
        if (format == null) {
            return null;
        }
        AudioFormat2 copy = new AudioFormat2();
        AudioFormat2.copy(copy, format);
        return copy;
    }

    private static FrameStats copyOf(FrameStats stats) {
        return stats == null ? null : new FrameStats(stats.width, stats.height, stats.frameRate);
    }
}
