package extractor;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

import audio.Timestamp;
import pay.codes.ResultCode;

/**
 * A source of media samples, track by track: prepared from a file, it gives each track's format,
 * reads the current sample of a track with its time, duration and flags, seeks, shifts every
 * time by an offset, and is released at the end.
 */
public interface TrackSource {
    ResultCode prepare(String path);

    int getTrackCount();

    MediaFormat getTrackMediaFormat(int track);

    int read(int track, ByteBuffer byteBuffer, int offset);

    Timestamp getSampleTime(int track);

    Timestamp getSampleDuration(int track);

    int getSampleFlags(int track);

    boolean seek(int track, Timestamp timestamp, int mode);

    boolean setOffset(Timestamp timestamp);

    void release();
}
