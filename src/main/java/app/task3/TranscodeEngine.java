package app.task3;

import app.audio.AudioSyncNode;
import app.listener3.PlaybackListener;
import app.session3.SessionState;
import app.transcode.TranscodeConfig;

import durations.DurationListener;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The concrete transcoder: BaseTranscoder's steps (prepare, start, stop, release) run on the
 * shared manager thread; this class keeps what they fill in (the built session, the copied source,
 * the output file, the audio and video time ranges) and the transcode listeners that
 * ProgressCallback and StopTask report to.
 */
public final class TranscodeEngine extends BaseTranscoder<Object> {

    /** Guards the walk over transcodeListeners while progress is reported. */
    public final Object listenerLock = new Object();

    public final ArrayList<PlaybackListener> transcodeListeners = new ArrayList<>();

    public final CopyOnWriteArrayList<DurationListener> durationListeners = new CopyOnWriteArrayList<>();

    public final TimeRanges timeRanges = new TimeRanges();

    /** The session built by prepare: source, synchronizer, muxer and the two links. */
    public SessionState session;

    /** A content uri's copy in the cache directory; deleted when transcoding ends. */
    public String sourceCopyPath;

    /** The MP4 file that the muxer writes. */
    public String outputPath;

    public TranscodeEngine(String directory) {
        super("Tr".concat("anscodeEngine"), directory);
    }

    /**
     * Adds a transcode listener once; a listener already added is not added again.
     */
    public final void addListener(PlaybackListener listener) {
        requireNonNull(listener);
        synchronized (listenerLock) {
            synchronized (transcodeListeners) {
                if (!transcodeListeners.contains(listener)) {
                    transcodeListeners.add(listener);
                }
            }
        }
    }

    public final void removeListener(PlaybackListener listener) {
        requireNonNull(listener);
        synchronized (listenerLock) {
            synchronized (transcodeListeners) {
                transcodeListeners.remove(listener);
            }
        }
    }

    /**
     * The time range nodes of the audio and video links; the audio one is null when the source
     * has no audio track.
     */
    public static final class TimeRanges {
        public AudioSyncNode audio;
        public AudioSyncNode video;
    }

    /**
     * Prepares the engine for one configuration: BaseTranscoder.PrepareTask validates it, builds
     * the session into this engine and prepares the graph.
     */
    public static final class PrepareTask extends BaseTranscoder.PrepareTask {

        public final TranscodeEngine transcoder;

        public final TranscodeConfig config;

        public PrepareTask(TranscodeEngine transcoder, TranscodeConfig config) {
            super(transcoder);
            this.transcoder = transcoder;
            this.config = config;
        }
    }
}
