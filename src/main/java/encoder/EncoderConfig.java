/*
 * Declares encoder operations: prepare for an audio format, encode one buffer into another, drain
 * or flush, start segments at timestamps, and release.
 */
package encoder;

import app.render.FormatState;
import audio.Timestamp;
import audio.AudioFormat2;

import java.nio.ByteBuffer;

public interface EncoderConfig {
    int drainEncodedData(ByteBuffer byteBuffer);

    int encode(ByteBuffer byteBuffer, int size, ByteBuffer byteBuffer2);

    int flush();

    FormatState getMediaFormatExternalData();

    Timestamp getTimestamp();

    void newSegment(final Timestamp timestamp);

    int prepare(AudioFormat2 audioFormat2);

    int release();
}
