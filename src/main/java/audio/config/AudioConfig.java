/*
 * Holds seven int audio and encoder settings as final fields. They are filled once by setting a
 * Builder's public fields directly and passing that Builder to the constructor.
 */
package audio.config;

import pay.marker.Marker;

public final class AudioConfig implements Marker {
    public final int sampleRate;
    public final int channelCount;
    public final int bitDepth;
    public final int bufferSize;
    public final int bitrate;
    public final int timeoutMs;
    public final int encoderFlags;

    /**
     * Copies each Builder field by value, so later changes to that Builder do not reach this
     * instance; any field never set stays 0.
     */
    public AudioConfig(Builder builder) {
        sampleRate = builder.sampleRate;
        channelCount = builder.channelCount;
        bitDepth = builder.bitDepth;
        bufferSize = builder.bufferSize;
        bitrate = builder.bitrate;
        timeoutMs = builder.timeoutMs;
        encoderFlags = builder.encoderFlags;
    }

    public static final class Builder implements Marker {
        public int sampleRate;
        public int channelCount;
        public int bitDepth;
        public int bufferSize;
        public int bitrate;
        public int timeoutMs;
        public int encoderFlags;
    }
}
