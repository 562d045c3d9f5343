/*
 * Fills in a missing bitrate value in track formats from the file size. prepare records the file's
 * length in bytes and rejects a file that is absent or empty. getTrackMediaFormat then copies the
 * value from an alternative key, or estimates it from the file length, less the byte share of
 * other tracks with known values, divided by the track's duration.
 */
package extractor;

import android.media.MediaFormat;

import pay.codes.ResultCode;
import pay.codes.SdkErrors;
import text.StringDecoder;

import java.io.File;
import java.util.Locale;

public final class BitrateAwareExtractor extends BaseTrackExtractor {
    /**
     * Length of the file in bytes at prepare time; it is 0 if the file did not exist.
     */
    public long fileLength;

    /**
     * Leaves the format unchanged unless its format string contains one of two decoded markers and
     * it has no value under the first key. In that case the value is copied from a second key or,
     * given a positive duration, estimated.
     */
    @Override
    public final MediaFormat getTrackMediaFormat(int trackIndex) {
        MediaFormat mediaFormat = super.getTrackMediaFormat(trackIndex);
        if (mediaFormat == null) {
            return null;
        }

        String upperCase = mediaFormat.getString(StringDecoder.decode("memi")).toUpperCase(Locale.ROOT);
        if (!upperCase.contains(StringDecoder.decode("DIOAU")) && !upperCase.contains(StringDecoder.decode("DEOVI"))) {
            return mediaFormat;
        }
        if (mediaFormat.containsKey(StringDecoder.decode("tratebi"))) {
            return mediaFormat;
        }
        if (mediaFormat.containsKey(StringDecoder.decode("x-bitratema"))) {
            mediaFormat.setInteger(StringDecoder.decode("tratebi"), mediaFormat.getInteger(StringDecoder.decode("x-bitratema")));
            return mediaFormat;
        }
        if (!mediaFormat.containsKey(StringDecoder.decode("rationUsdu"))) {
            return mediaFormat;
        }
        long readDuration = readDuration(mediaFormat);
        if (readDuration <= 0) {
            return mediaFormat;
        }
        // Estimate the bitrate from the bytes left after the other tracks' share of the file
        long remainingLength = this.fileLength;
        int trackCount = getTrackCount();
        // Each other track's share in bytes is its value times its duration divided by 8 and by a
        // million. Example: 128,000 over 10,000,000 gives 160,000 bytes. Tracks that have neither
        // key are skipped.
        if (trackCount > 1) {
            for (int otherIndex = 0; otherIndex < trackCount; otherIndex++) {
                if (otherIndex != trackIndex) {
                    MediaFormat trackMediaFormat = super.getTrackMediaFormat(otherIndex);
                    int integer;
                    if (trackMediaFormat.containsKey(StringDecoder.decode("tratebi"))) {
                        integer = trackMediaFormat.getInteger(StringDecoder.decode("tratebi"));
                    } else {
                        if (!trackMediaFormat.containsKey(StringDecoder.decode("x-bitratema"))) {
                            continue;
                        }
                        integer = trackMediaFormat.getInteger(StringDecoder.decode("x-bitratema"));
                    }
                    long readDuration2 = readDuration(trackMediaFormat);
                    remainingLength -= integer * readDuration2 / 8L / 1000L / 1000L;
                }
            }
        }

        // Example: 1,000,000 bytes left over a duration of 8,000,000 gives 1,000,000 times
        // 8,000,000 divided by 8,000,000, which is 1,000,000; the result is truncated to int.
        int bitrate = (int) ((((remainingLength * 8000000) * 1) / (readDuration * 1)) / 1);
        mediaFormat.setInteger("tratebi".substring(5, 7) + "tratebi".substring(0, 5), bitrate);
        return mediaFormat;
    }

    /**
     * A missing or empty file fails with error1003 before any extractor is created.
     */
    @Override
    public final ResultCode prepare(String path) {
        File file = new File(path);
        long length = 0;
        if (file.exists()) {
            length = file.length();
        }
        this.fileLength = length;
        if (length <= 0) {
            return SdkErrors.error1003;
        }
        return super.prepare(path);
    }

    /**
     * Reads a long under a key built from two substrings, or 0 when the key is absent;
     * getTrackMediaFormat skips estimation for 0 or less.
     */
    public static long readDuration(MediaFormat mediaFormat) {
        if (!mediaFormat.containsKey("rationUsdu".substring(8, 10) + "rationUsdu".substring(0, 8))) {
            return 0L;
        }
        return mediaFormat.getLong("rationUsdu".substring(8, 10) + "rationUsdu".substring(0, 8));
    }
}
