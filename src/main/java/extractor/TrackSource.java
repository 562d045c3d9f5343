package extractor;

import android.media.MediaFormat;

import audio.Timestamp;
import pay.codes.ResultCode;

import java.nio.ByteBuffer;

/**
 * A media file read track by track: prepare opens it, then each track's format, samples, sample
 * times and flags are read and seeked by track index; setOffset shifts the reported times.
 */
public interface TrackSource {
    ResultCode prepare(String path);

    int getTrackCount();

    MediaFormat getTrackMediaFormat(int track);

    int read(int track, ByteBuffer byteBuffer, int flags);

    Timestamp getSampleTime(int track);

    Timestamp getSampleDuration(int track);

    int getSampleFlags(int track);

    boolean seek(int track, Timestamp timestamp, int mode);

    boolean setOffset(Timestamp timestamp);

    void release();
}
