/*
 * Plain holder for the fields WavReader.decode reads from the front of a WAV file, plus a toString
 * used for logging. decode fills the fields in file order, so each field's content follows from
 * that read order.
 */
package wav;

import app.callbacks.ImageDiscardingListener;

import pay.marker.Marker;

import strings.StringResolver;

import unnamed.IntLabels;
import unnamed.TrailingLabels;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * This struct class represents the header of a WAV file, which stores metadata about the audio data.
 */
public final class WavHeader implements Marker {
    // "RIFF"
    public final byte[] riffTag = new byte[4];

    // RIFF chunk length
    public int riffLength;

    // "WAVE"
    public final byte[] format = new byte[4];

    /**
     * decode stores the 16-bit value read after channelCount here and later copies it into
     * AudioFormat2.channels.
     */
    public short sampleRate;
    public short bitDepth;
    /**
     * decode stores the first 16-bit value of the fmt chunk body here and checks it against the
     * PCM and IEEE float codes of WaveFormat.
     */
    public short channelCount;

    /**
     * Holds the 32-bit value right after the fmt chunk id, which RIFF defines as the fmt chunk
     * length; decode skips extension bytes when it exceeds 16.
     */
    public int formatCode;

    public final byte[] fmtChunkId = new byte[4];

    public int byteRate;
    public int blockAlign;
    public short bitsPerSample;
    public final byte[] dataChunkId = new byte[4];
    public int dataLength;
    /**
     * Byte position in the file where sample data starts; WavReader.seekTo adds it to every seek
     * offset.
     */
    public long dataOffset;

    @Override
    public final String toString() {
        // Each value is appended through a helper call that pairs it with a label string, and
        // appendAndClose adds the last value and the closing brace.
        StringBuilder builder = new StringBuilder();
        builder.append(StringResolver.resolve("vHeader{mRIFFTag=Wa"));
        Charset cs = StandardCharsets.UTF_8;
        ImageDiscardingListener.appendWithLabel(builder, new String(riffTag, cs), "mRIFFLength=, ");
        builder.append(riffLength);
        builder.append(StringResolver.resolve("mFormat=, "));
        builder.append(new String(format, cs));
        builder.append(StringResolver.resolve("mFormatTag=, "));
        ImageDiscardingListener.appendWithLabel(builder, new String(fmtChunkId, cs), "mFormatLength=, ");
        IntLabels.appendWithLabel(builder, formatCode, "mFormatCode=, ");
        IntLabels.appendWithLabel(builder, channelCount, "mChannelNumber=, ");
        IntLabels.appendWithLabel(builder, sampleRate, "mSampleRate=, ");
        IntLabels.appendWithLabel(builder, byteRate, "mBytePerSecond=, ");
        IntLabels.appendWithLabel(builder, blockAlign, "mBlockAlign=, ");
        IntLabels.appendWithLabel(builder, bitsPerSample, "mBitsPerSample=, ");
        builder.append(bitDepth);
        builder.append(StringResolver.resolve("mDataTag=, "));
        ImageDiscardingListener.appendWithLabel(builder, new String(dataChunkId, cs), "mDataPosition=, ");
        TrailingLabels.appendWithLabel(builder, dataOffset, "mDataLength=, ");
        return TrailingLabels.appendAndClose(builder, dataLength, '}');
    }
}
