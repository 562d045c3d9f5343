/*
 * Serves one track of PCM audio from a file through WavReader, shifted by an offset. prepare
 * parses the file and derives its format, data duration and one-sample period. read returns
 * silence while the shifted time is before zero, whole frames from the file while data remains,
 * and then silence again up to the total duration. position holds the output time after each read;
 * seek sets it and moves the reader to the shifted file time. getSampleTime reports the last
 * chunk's start as position minus its duration.
 */
package extractor;

import android.media.MediaFormat;

import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ByteBufferHelper;

import audio.AudioTimeUtil;
import audio.Timestamp;
import audio.AudioFormat2;
import pay.codes.PlatformErrors;
import pay.codes.ResultCode;
import pay.marker.Marker;
import wav.WavHeader;
import wav.WavReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmTrackReader implements TrackSource, Marker {
    /**
     * Copy of the reader's audio format, filled by prepare.
     */
    public final AudioFormat2 format;

    /**
     * File time equals output time plus this offset.
     */
    public final Timestamp offset;

    public final WavReader wavReader;
    public final Timestamp timeWithOffset;
    public final Timestamp seekTime;
    /**
     * Duration of the chunk returned by the last read.
     */
    public final Timestamp sampleDuration;
    public final Timestamp dataDuration;
    /**
     * Output ends here, and silence pads up to it; prepare sets it to the data duration.
     */
    public final Timestamp totalDuration;
    public final Timestamp chunkTime;
    public final Timestamp bufferTime;
    /**
     * Length of one sample frame in nanoseconds, truncated: 1,000,000,000 / 44,100 gives 22,675
     * ns.
     */
    public final Timestamp samplePeriod;
    public final Timestamp sampleTime;
    /**
     * Output time reached after the last read.
     */
    public final Timestamp position;

    public PcmTrackReader() {
        format = new AudioFormat2();
        wavReader = new WavReader();
        offset = new Timestamp(0L);
        timeWithOffset = new Timestamp(0L);
        seekTime = new Timestamp(0L);
        sampleDuration = new Timestamp(0L);
        dataDuration = new Timestamp(0L);
        totalDuration = new Timestamp(0L);
        chunkTime = new Timestamp(0L);
        bufferTime = new Timestamp(0L);
        samplePeriod = new Timestamp(0L);
        sampleTime = new Timestamp(0L);
        position = new Timestamp(0L);
    }

    // Zeroes whole frames covering the given time, limited to the buffer's limit
    public final int fillSilence(Timestamp timestamp, ByteBuffer byteBuffer) {
        Timestamp start = timestamp;

        ByteBuffer outputBuffer = byteBuffer;

        AudioFormat2 fmt = this.format;

        // The value from alignTimeToBlock is used as a byte count, capped at the buffer's limit.
        long x = AudioTimeUtil.alignTimeToBlock(start, fmt);
        int capacity = (int) x;
        int min = Math.min(capacity, outputBuffer.limit());
        int frameSize = fmt.sampleFormat.bytesPerSample() * fmt.channels;
        // Rounds down to whole frames. Example: 16-bit stereo has 4-byte frames, so 1,002 bytes
        // become 1,000, and less than one frame gives 0.
        int fsim = (min / frameSize) * frameSize;
        ByteBufferHelper.zeroBuffer(outputBuffer, 0, fsim);
        return fsim;
    }


    /**
     * Returns the shared holder for the last chunk's duration; the track index is ignored.
     */
    @Override
    public final Timestamp getSampleDuration(int track) {
        return sampleDuration;
    }

    @Override
    public final int getSampleFlags(int track) {
        return 0;
    }

    /**
     * Start of the last chunk in output time, written into the shared holder. Example: position
     * 120 ms minus a 20 ms chunk gives 100 ms.
     */
    @Override
    public final Timestamp getSampleTime(int track) {
        position.subtractInto(sampleDuration, sampleTime);
        return sampleTime;
    }

    @Override
    public final int getTrackCount() {
        return 1;
    }

    /**
     * Only track 0 exists, and any other index throws IllegalArgumentException. The format comes
     * from the header's sample rate and channel count, plus an encoding mapped from the reader's
     * sample format.
     */
    @Override
    public final MediaFormat getTrackMediaFormat(int track) {
        if (track != 0) {
            String head = "v only one trackwa".substring(0, 16);
            String message = "v only one trackwa".substring(16, 18).concat(head);
            throw new IllegalArgumentException(message);
        }
        WavReader reader = wavReader;
        String mime = "au".concat("dio/raw");
        WavHeader header = reader.header;
        MediaFormat mediaFormat = MediaFormat.createAudioFormat(mime, header.sampleRate, header.channelCount);
        mediaFormat.setInteger("pc".concat("m-encoding"), AudioFormat2.encodingOf(reader.format.sampleFormat));
        return mediaFormat;
    }


    /**
     * A failed WavReader result is returned as it is, and any exception gives error2001.
     */
    @Override
    public ResultCode prepare(String path) {
        try {
            ResultCode open = wavReader.decode(path);
            if (!open.isSuccess()) {
                return open;
            }
            AudioFormat2.copy(format, wavReader.format);
            // dataEnd, which read also uses as the data's byte length past dataOffset, is
            // converted to time here.
            AudioTimeUtil.framesToTime(wavReader.dataEnd, format, dataDuration);
            totalDuration.getClass();
            totalDuration.nanos = dataDuration.nanos ;
            // A sample rate of 0 throws ArithmeticException here, which the catch turns into
            // error2001.
            samplePeriod.nanos = 1000000000L / format.sampleRate;
        } catch (Exception e) {
            e.printStackTrace();
            return PlatformErrors.error2001;
        }
        return ResultCode.SUCCESS;
    }

    /**
     * Returns a byte count of silence or file data, or -1 once output reaches totalDuration. Each
     * call moves position forward by the chunk's duration and stores that duration in
     * sampleDuration; track and flags are ignored.
     */
    @Override
    public final int read(int track, ByteBuffer byteBuffer, int flags) {
        // chunkTime keeps the file time at position, and timeWithOffset looks one sample period
        // ahead, so a chunk is silent only while that sample is still before zero.
        timeWithOffset.getClass();
        timeWithOffset.nanos = position.nanos ;
        timeWithOffset.add(offset);
        chunkTime.getClass();
        chunkTime.nanos = timeWithOffset.nanos ;
        timeWithOffset.add(samplePeriod);
        // Before the start of the data: output silence
        if (timeWithOffset.isNegative()) {
            Timestamp timestamp = chunkTime;
            // The distance to file time zero becomes the silence. Example: position 0 with offset
            // -30 ms gives 30 ms, capped by the buffer.
            timestamp.nanos = Math.abs(timestamp.nanos);
            int fillSilence = fillSilence(chunkTime, byteBuffer);
            AudioTimeUtil.framesToTime(fillSilence, format, chunkTime);
            // position moves only by what fitted in the buffer, so a longer gap continues on the
            // next call.
            position.add(chunkTime);
            sampleDuration.getClass();
            sampleDuration.nanos = chunkTime.nanos;

            return fillSilence;
        }

        // Read whole frames of PCM data from the file
        WavReader reader = wavReader;
        int readDelta = -1;
        try {
            long filePosition = reader.stream.getChannel().position();
            // Data ends dataEnd bytes after dataOffset; at or past that point readDelta stays -1
            // and the padding branch below runs.
            long dataLimit = reader.dataEnd + reader.header.dataOffset;
            if (filePosition >= dataLimit) {
                readDelta = -1;
            } else {
                int capacity = byteBuffer.capacity();
                AudioFormat2 readerFormat = reader.format;
                // The capacity is cut to whole frames through a rate round trip. Example: 4,096
                // bytes of 16-bit stereo at 44,100 Hz is 1,024 frames; truncation through
                // nanoseconds yields 1,023, so at most 4,092 bytes are read.
                long sampleCount = capacity / readerFormat.sampleFormat.bytesPerSample();
                long channels = readerFormat.channels;
                long frameNanos = sampleCount / channels * 1000000000L;
                long rate = readerFormat.sampleRate;
                int toRead = (int) Math.min(dataLimit - filePosition,
                        (int) (frameNanos / rate * rate / 1000000000L * channels * readerFormat.sampleFormat.bytesPerSample()));
                ((Buffer) byteBuffer).rewind();
                ((Buffer) byteBuffer).limit(toRead);
                // The buffer was rewound and limited just above, so data lands at index 0, and the
                // channel read advances the file position.
                readDelta = reader.stream.getChannel().read(byteBuffer);
                if (readDelta > 0) {
                    // scratchBuffer gets the time of the bytes read; a count of 0 gives zero time.
                    AudioTimeUtil.framesToTime(readDelta, reader.format, reader.scratchBuffer);
                } else {
                    reader.scratchBuffer.nanos = 0L;
                }
                reader.nextBuffer.nanos = reader.scratchBuffer.nanos;
                // On a full read the reader's currentBuffer advances by this chunk's time, and on
                // a short read it takes tempBuffer's value.
                if (readDelta == toRead) {
                    reader.currentBuffer.add(reader.nextBuffer);
                } else {
                    reader.currentBuffer.nanos = reader.tempBuffer.nanos;
                }
            }
        } catch (Exception e) {
            // A failure before the read leaves readDelta at -1, so the padding branch handles it.
            e.printStackTrace();
        }

        // position takes the reader's file time with the offset removed. Example: file time 500 ms
        // with offset 100 ms gives 400 ms.
        if (readDelta > 0) {
            sampleDuration.getClass();
            sampleDuration.nanos = wavReader.nextBuffer.nanos ;

            bufferTime.getClass();
            bufferTime.nanos = wavReader.currentBuffer.nanos ;

            position.getClass();
            position.nanos = bufferTime.nanos;
            position.subtract(offset);
            return readDelta;
        }

        // Past the end of the file data: pad with silence up to the total duration
        timeWithOffset.nanos = position.nanos;
        timeWithOffset.add(samplePeriod);
        // Stops once one more sample would reach totalDuration.
        if (timeWithOffset.isAtLeast(totalDuration)) {
            return -1 ;
        }

        // The silence to pad is the gap from position to totalDuration.
        chunkTime.nanos = totalDuration.nanos -position.nanos ;

        int fillSilence2 = fillSilence(chunkTime, byteBuffer);
        // A gap shorter than one frame, or a zero-limit buffer, gives 0 bytes, which is reported
        // as the end of the stream.
        if (fillSilence2 == 0) {
            return -1;
        }
        AudioTimeUtil.framesToTime(fillSilence2, format, chunkTime);
        position.add(chunkTime);

        sampleDuration.getClass();
        sampleDuration.nanos = chunkTime.nanos ;

        return fillSilence2;
    }

    /**
     * Closes the reader's stream and nulls it even when close fails, so a second call finds
     * nothing to close.
     */
    @Override
    public final void release() {
        WavReader reader = wavReader;
        try {
            FileInputStream input = reader.stream;
            if (input != null) {
                input.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            reader.stream = null;
        }
    }

    /**
     * Only track 0 is accepted, and mode is ignored. The reader moves to the file time, timestamp
     * plus offset, clamped at zero. Example: seek 0 with offset -30 ms starts the reader at 0, yet
     * read still outputs 30 ms of silence first. It returns false on an IOException.
     */
    @Override
    public final boolean seek(int track, Timestamp timestamp, int mode) {
        if (track != 0) {
            String head = "v only one trackwa".substring(0, 16);
            String message = "v only one trackwa".substring(16, 18).concat(head);
            throw new IllegalArgumentException(message);
        }
        seekTime.getClass();
        seekTime.nanos = timestamp.nanos;
        seekTime.add(offset);
        if (seekTime.isNegative()) {
            seekTime.nanos = 0L;
        }

        position.getClass();
        // Position is kept in output time, the time the caller passed.
        position.nanos = timestamp.nanos;

        try {
            wavReader.seekTo(seekTime);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * read applies the new offset at once, but the reader's file position moves only on the next
     * seek; it always returns true.
     */
    @Override
    public final boolean setOffset(Timestamp timestamp) {
        offset.getClass();
        offset.nanos = timestamp.nanos;
        return true;
    }
}
