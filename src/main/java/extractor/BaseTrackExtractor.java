/*
 * Reads media samples track by track through Android's MediaExtractor. prepare opens a main
 * extractor that gives the track count and formats, then selectTracks opens a second extractor per
 * track, each selecting only its own track and stored in tracks by index. read, seek and the
 * sample getters all go through that per-track state. A non-zero offset from setOffset shifts only
 * the track in videoTrackIndex: seek moves its target by the offset, and getSampleTime pulls each
 * frame's time back by a growing amount until the whole offset is applied. release frees the main
 * extractor and the per-track ones.
 */
package extractor;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.text.TextUtils;

import audio.Timestamp;
import pay.codes.ResultCode;
import pay.codes.SdkErrors;
import pay.marker.Marker;
import text.StringDecoder;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.LinkedHashMap;

public class BaseTrackExtractor implements TrackSource, Marker {


    /**
     * Main extractor that gives the track count and formats; it is null before prepare, after
     * release and after a failed prepare.
     */
    public MediaExtractor extractor;
    /**
     * Shared result holder returned by getSampleTime, so its value changes on the next call.
     */
    public final Timestamp sampleTime;
    /**
     * Last time returned for the video track, so that its times never decrease; seek resets it to
     * zero.
     */
    public final Timestamp lastTime;
    /**
     * Shift for the current video frame, frameCount times frameDuration, capped at the offset.
     */
    public final Timestamp adjustment;
    public final Timestamp offset;
    public final Timestamp seekTarget;
    /**
     * Shift step per frame: 10 ms with the offset's sign, or 0 when the offset is zero.
     */
    public final Timestamp frameDuration;

    /**
     * Reads on the video track since its last seek; drives the adjustment.
     */
    public long frameCount;


    /**
     * Per-track state keyed by track index in insertion order; the map is raw, so values are cast
     * to TrackState.
     */
    public final LinkedHashMap tracks ;

    /**
     * Track that receives offset handling; -1 means no track is shifted.
     */
    public int videoTrackIndex;

    public BaseTrackExtractor() {
        tracks = new LinkedHashMap();
        videoTrackIndex = -1;
        extractor = null;
        sampleTime = new Timestamp(0L);
        lastTime = new Timestamp(0L);
        offset = new Timestamp(0L);
        seekTarget = new Timestamp(0L);
        adjustment = new Timestamp(0L);
        frameDuration = Timestamp.ofMillis(0L);
        frameCount = 0L;
    }

    /**
     * Releases each per-track extractor that is still open and nulls it, so it is never released
     * twice, then empties the map.
     */
    public final void releaseTracks() {
        LinkedHashMap linkedHashMap = tracks;
        for (TrackState trackState : (Collection<TrackState>) linkedHashMap.values()) {
            MediaExtractor mediaExtractor = trackState.extractor;
            if (mediaExtractor == null) {
                continue;
            }
            mediaExtractor.release();
            trackState.extractor = null;
        }
        linkedHashMap.clear();
    }

    // Opens one extractor per track so that each track can be read on its own
    public final boolean selectTracks(String path) {
        // Stays true when the loop ends normally, including for a file with no tracks.
        boolean selected = true;
        int index = 0;
        // Walks the main extractor's tracks, so it must already have a data source; the loop stops
        // at the first track that cannot be selected.
        while (true) {
            if (index >= extractor.getTrackCount()) {
                break;
            }
            TrackState trackState = new TrackState(index);
            trackState.extractor = new MediaExtractor();
            try {
                // A setDataSource failure is only printed, and the track index check below then
                // decides.
                trackState.extractor.setDataSource(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int trackIndex = trackState.trackIndex;
            // Selection needs this extractor to see the same track index; otherwise this track
            // fails.
            if (trackIndex >= 0 && trackIndex < trackState.extractor.getTrackCount()) {
                trackState.extractor.selectTrack(trackIndex);
                selected = true;
            } else {
                selected = false;
            }
            if (!selected) {
                // The failed extractor was never put in the map, so it is released here; the
                // earlier ones are released below.
                trackState.extractor.release();
                break;
            }
            tracks.put(index, trackState);
            index++;
        }
        // On failure every track opened so far is released and the map is emptied.
        if (!selected) {
            releaseTracks();
        }
        return selected;
    }

    /**
     * Returns the track's stored duration, or a new zero Timestamp for an unknown track.
     */
    @Override
    public final Timestamp getSampleDuration(int track) {
        TrackState trackState = (TrackState) tracks.get(track);
        if (trackState == null) {
            return new Timestamp(0L);
        }
        return trackState.duration;
    }

    @Override
    public final int getSampleFlags(int track) {
        TrackState trackState = (TrackState) tracks.get(track);
        if (trackState == null) {
            return 0;
        }
        return trackState.sampleFlags;
    }

    /**
     * Copies the track's last read time into the shared sampleTime holder and shifts it only for
     * the video track with a non-zero offset; an unknown track gets a new zero Timestamp.
     */
    @Override
    public final Timestamp getSampleTime(int track) {
        TrackState trackState = (TrackState) tracks.get(track);
        if (trackState == null) {
            return new Timestamp(0L);
        }
        sampleTime.getClass();
        sampleTime.nanos = trackState.sampleTime.nanos;
        // For the video track, the offset is applied gradually per frame and times never go backwards
        if (offset.nanos != 0 && track == videoTrackIndex) {
            // Example: offset 50 ms, step 10 ms and frameCount 3 give 30 ms; frameCount 6 would
            // give 60 ms, which is capped at 50 ms.
            adjustment.nanos = frameCount * frameDuration.nanos;
            if (Math.abs(adjustment.nanos) > Math.abs(offset.nanos)) {
                final Timestamp tadjustment = adjustment;

                tadjustment.getClass();
                tadjustment.nanos = offset.nanos;
            }
            // Subtracting moves times earlier for a positive offset and later for a negative one,
            // the reverse of seek adding it.
            sampleTime.subtract(adjustment);
            // A negative lastTime counts as zero, so a shifted time below zero is raised to zero.
            if (lastTime.isNegative()) {
                lastTime.nanos = 0L;
            }
            // Example: previous time 40 ms, raw 65 ms minus an adjustment of 30 ms gives 35 ms, so
            // 40 ms is returned instead.
            if (sampleTime.isBefore(lastTime)) {
                final Timestamp tsampleTime = sampleTime;
                final Timestamp tlastTime = lastTime;

                tsampleTime.getClass();
                tsampleTime.nanos = tlastTime.nanos ;
            }

            // Remembers the returned time for the next call's clamp.
            final Timestamp tlastTime = lastTime;
            final Timestamp tsampleTime = sampleTime;

            tlastTime.getClass();
            tlastTime.nanos = tsampleTime.nanos ;
        }
        // The shared holder itself is returned, so callers must read it before calling again.
        return sampleTime;
    }

    /**
     * Counts the main extractor's tracks; it is 0 before prepare and after release.
     */
    @Override
    public final int getTrackCount() {
        MediaExtractor mediaExtractor = extractor;
        if (mediaExtractor == null) {
            return 0;
        }
        return mediaExtractor.getTrackCount();
    }

    /**
     * Returns the main extractor's format for the track, or null when there is no main extractor.
     */
    @Override
    public MediaFormat getTrackMediaFormat(int track) {
        MediaExtractor mediaExtractor = extractor;
        if (mediaExtractor == null) {
            return null;
        }
        return mediaExtractor.getTrackFormat(track);
    }


    /**
     * Opens the main extractor and the per-track extractors, then makes the first track whose
     * format string equals one of two decoded values the video track.
     */
    @Override
    public ResultCode prepare(String path) {
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(path);
            // selectTracks has already released its own extractors when it fails.
            if (!selectTracks(path)) {
                return SdkErrors.error1002;
            }
            // If no track matches, videoTrackIndex keeps its value, which is -1 on a fresh object.
            for (int index = 0; index < getTrackCount(); index++) {
                MediaFormat trackFormat = extractor.getTrackFormat(index);
                if (trackFormat.containsKey(StringDecoder.decode("memi"))) {
                    String string = trackFormat.getString(StringDecoder.decode("memi"));
                    if (!TextUtils.isEmpty(string) && (string.equals(StringDecoder.decode("deo/avcvi")) || string.equals(StringDecoder.decode("deo/hevcvi")))) {
                        videoTrackIndex = index;
                        break;
                    }
                }
            }
            return ResultCode.SUCCESS;
        } catch (Exception e) {
            // Any exception, setDataSource included, releases and nulls the main extractor, so
            // getTrackCount then returns 0.
            e.printStackTrace();
            if (extractor != null) {
                extractor.release();
            }
            extractor = null;
            return SdkErrors.error1001;
        }
    }

    /**
     * Reads the track's next sample into the buffer at offset 0, stores its time and flags, then
     * advances; flags is ignored, and an unknown track returns 0.
     */
    @Override
    public final int read(int track, ByteBuffer byteBuffer, int flags) {
        TrackState trackState = (TrackState) tracks.get(track);
        if (trackState == null) {
            return 0;
        }
        // Every read on the video track counts, even one at the end of the stream, and feeds
        // getSampleTime's adjustment.
        if (track == videoTrackIndex) {
            frameCount++;
        }
        int readSampleData = trackState.extractor.readSampleData(byteBuffer, 0);
        // A negative result from readSampleData means the end of the stream, so the stored time
        // and flags are left as they were.
        if (readSampleData >= 0) {
            // MediaExtractor sample times are in microseconds.
            trackState.sampleTime.setMicros(trackState.extractor.getSampleTime());
            trackState.sampleFlags = trackState.extractor.getSampleFlags();
            trackState.extractor.advance();
        }
        return readSampleData;
    }

    /**
     * Frees the main extractor, then the per-track ones; failures are only printed, and extractor
     * is nulled in every case.
     */
    @Override
    public final void release() {
        try {
            MediaExtractor mediaExtractor = extractor;
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
            releaseTracks();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            extractor = null;
        }
    }

    /**
     * Seeks only the given track's extractor, in microseconds, with the MediaExtractor mode passed
     * in; an unknown track returns false.
     */
    @Override
    public final boolean seek(int track, Timestamp timestamp, int mode) {
        TrackState trackState = (TrackState) tracks.get(track);
        if (trackState == null) {
            return false;
        }
        seekTarget.getClass();
        seekTarget.nanos = timestamp.nanos ;

        // For the video track the target moves by the offset and is clamped at zero, and
        // frameCount and lastTime restart the gradual shift. Example: 1 s with offset -200 ms
        // seeks to 0.8 s, and 100 ms seeks to 0.
        if (track == videoTrackIndex) {
            seekTarget.add(offset);
            if (seekTarget.isNegative()) {
                seekTarget.nanos = 0L;
            }
            frameCount = 0L;
            lastTime.nanos = 0L;
        }

        trackState.extractor.seekTo(seekTarget.toMicros(), mode);
        return true;
    }

    /**
     * Stores the offset and takes the sign of frameDuration from it. Example: a 30 ms offset is
     * fully applied after three video reads. It always returns true.
     */
    @Override
    public final boolean setOffset(Timestamp timestamp) {
        offset.getClass();
        offset.nanos = timestamp.nanos ;
        if (offset.isNegative()) {
            frameDuration.setMillis(-10L);
        } else if (timestamp.isPositive()) {
            frameDuration.setMillis(10L);
        } else {
            frameDuration.setMillis(0L);
        }
        return true;
    }

    /**
     * State for one track: its own extractor, the track index, and the time and flags of its last
     * read sample.
     */
    public static final class TrackState implements Marker {
        public final Timestamp sampleTime = new Timestamp(0L);
        public final Timestamp duration = new Timestamp(0L);
        public final int trackIndex;
        public MediaExtractor extractor = null;
        public int sampleFlags = 0;

        public TrackState(int trackIndex) {
            this.trackIndex = trackIndex;
        }
    }
}
