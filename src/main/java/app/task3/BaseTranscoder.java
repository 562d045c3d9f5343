/*
 * Runs a media transcode job as a graph of nodes inside an Engine that lives on the shared
 * TaskManager manager thread. The public controls (start, stop, release) log a statistics record
 * and post a task to that thread, and reportError posts an ErrorTask. PrepareTask is the core
 * path: it validates a TranscodeConfig, copies a content URI into a cache directory, builds a
 * video branch and, when the source has audio, an audio branch, then prepares the engine and
 * publishes the stream duration. ProgressCallback turns engine progress into a 0–1 fraction and a
 * completion signal for the transcode listeners. The position, bufferedEnd and duration timestamps
 * are shared between PrepareTask and ProgressCallback, and the prepared flag stops the session
 * from being built twice.
 */
package app.task3;

import android.content.ContentResolver;
import android.media.MediaFormat;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.sl;

import app.audio.AacDecoderNode;
import app.audio.AacEncoderNode;
import app.audio.PcmConverterNode;
import app.audio.AudioDecoder;
import app.audio.VideoProcessor;
import app.audio.PcmSinkNode;
import app.audio.AudioSyncNode;
import app.audio.TimestampSynchronizer;
import app.audio.TimestampFilterPipeline;
import app.audio.SurfaceEncodeProcessor;
import app.audio.SurfaceSource;

import app.callback2.StageControl;

import app.callbacks.ImageUtils;
import app.callbacks.TextJoin;

import app.connection.ConnectionResult2;

import app.draw.AppUtils;

import app.events2.EventHandler;

import app.flags.BooleanAppender;
import app.flags.StringAppender;

import app.json.dump.Engine;
import app.json.dump.StuckDetector;

import app.pipeline.Format2;
import app.pipeline.MessageQueue2;
import app.pipeline.ScaleType;

import app.session3.SessionState;

import app.task2.ConnectResult;
import app.task2.LifecycleHost;
import app.task2.Merger;
import app.task2.CommentStats;
import app.task2.Stream2;
import app.task2.Port;
import app.task2.VideoFormat;

import audio.Pins;
import audio.Timestamp;

import audio.AudioFormat2.SampleFormat;

import cache.CachePolicy;

import com.sydatro.Infrastructure.media.sdk.utils.MediaFiles;
import com.sydatro.Infrastructure.media.sdk.utils.TaskManager;

import durations.DurationListener;

import egl.EglContextProvider;

import audio.link.AudioLinkBuilder;
import audio.link.VideoLinkBuilder;

import linkstep.ConvertorStep;
import linkstep.DecoderStep;
import linkstep.StepResult;

import app.config13.Logger2;

import media.pipeline.SourceNode;
import media.pipeline.EncoderSource;

import mux.MuxerNode;

import strings.StringDecoder;

import source.Size2;
import app.transcode.TranscodeConfig;

import audio.config.AudioConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Implements Merger so that the engine can report state transitions to merge; the constructor
 * registers the instance in the engine's listener list for that purpose.
 */
public abstract class BaseTranscoder<T> implements Merger, LifecycleHost.Placeholder {
    /**
     * Shared zero timestamp used as the scheduling delay in enqueue, so posted tasks run as soon
     * as the manager thread reaches them.
     */
    public static final Timestamp zeroTime = Timestamp.ofMillis(0L);

    /**
     * Per-instance scheduler whose pending collection tracks tasks posted on its behalf; each task
     * gets this scheduler set as its manager before it is posted.
     */
    public final TaskManager scheduler = new TaskManager();

    /**
     * Event handlers that get onStart with the prepare token once the engine has prepared
     * successfully; a concurrent deque, so the loop in PrepareTask can run while handlers are
     * added elsewhere.
     */
    public final LinkedBlockingDeque<EventHandler> listeners =
            new LinkedBlockingDeque<>();

    public final Object lock = new Object();

    /**
     * Set to true only at the end of a successful prepare, after the listeners have been told;
     * while it is true, PrepareTask skips validation and session building and only prepares the
     * engine again.
     */
    public boolean prepared = false;

    /**
     * Stream start point; it is subtracted from bufferedEnd to give duration and from each
     * progress timestamp in ProgressCallback.seek.
     */
    public final Timestamp position = new Timestamp(0L);

    /**
     * Starts at Long.MAX_VALUE and is lowered to the longest track duration (in nanoseconds) after
     * prepare, but only when that duration is smaller; it can never grow here.
     */
    public final Timestamp bufferedEnd = new Timestamp(Long.MAX_VALUE);

    /**
     * Also starts at Long.MAX_VALUE and, after a successful prepare, is set without condition to
     * the longest track duration in nanoseconds.
     */
    public final Timestamp startLimit = new Timestamp(Long.MAX_VALUE);

    /**
     * Holds bufferedEnd minus position, written by subtractInto; it is the divisor for the
     * progress fraction, so it must be recomputed before each use.
     */
    public final Timestamp duration = new Timestamp(0L);

    /**
     * Log tag for every debug line, also written into each statistics record under its own key.
     */
    public final String tag;

    /**
     * The node graph for this job; it is built in the constructor and filled by PrepareTask.
     */
    public final Engine graph;

    /**
     * @param tag       tag
     * @param directory working directory
     */
    public BaseTranscoder(String tag, String directory) {

        // Interval handed to the Engine constructor; the default from Engine is used unchanged.
        Timestamp interval = Engine.DEFAULT_INTERVAL;

        this.tag = tag;

        // The working directory is created with mkdirs, so missing parents are created too; the
        // mkdirs result is ignored because the check below catches a failure.
        File cacheDir = new File(directory);

        if (!cacheDir.exists()) {

            cacheDir.mkdirs();
        }

        // Rejects a path that could not be created or that names an existing plain file, throwing
        // IllegalArgumentException before any engine exists.
        if (!cacheDir.isDirectory() || !cacheDir.exists()) {

            throw new IllegalArgumentException("il".concat("legal directory"));
        }

        // Dump subdirectory path built from the working directory; it is created with mkdir, not
        // mkdirs, which works because its parent was made or checked just above.
        String dumpPath = TextJoin.append("/d", "ump", ImageUtils.newBuilderWith(directory));

        File dumpParent = new File(dumpPath);

        if (!dumpParent.exists()) {

            dumpParent.mkdir();
        }

        // The engine runs on the process-wide manager thread, writes dumps to the same derived
        // path and gets an OwnerRef back-reference to report through StuckDetector.
        this.graph = new Engine(
                tag,
                TaskManager.managerThread,
                TextJoin.append("/d", "ump", ImageUtils.newBuilderWith(directory)),
                interval,
                new OwnerRef(this)
        );

        // The registration happens under the engine's own listener lock so that it cannot race
        // with the engine walking that list; without it merge would never see state changes.
        synchronized (graph.listeners) {

            graph.listeners.add(this);
        }

        // The engine keeps a direct owner reference in addition to the listener entry.
        graph.owner = this;

        // ProgressCallback receives the engine's completion and progress calls and forwards them
        // to the TranscodeEngine's transcode listeners.
        graph.setProgressCallback(new ProgressCallback(this));
    }

    /**
     * @param o object to check
     */
    public static void requireNonNull(Object o) {

        // Throws NullPointerException only for null; any other value returns with no effect.
        if (o == null) {

            // Because % binds tighter than -, this evaluates to 22 - (2 % 22) = 20; the message is
            // then formed by placing the two-character tail before the first 20 characters.
            int split = 22 - 2 % 22;

            String head = "ject can not be nullob".substring(0, split);

            String message = "ject can not be nullob".substring(split, 22).concat(head);

            throw new NullPointerException(message);
        }
    }

    /**
     * Logs a statistics record, then posts a ReleaseTask through enqueue, so it throws if called
     * on the manager thread.
     */
    public final void release() {

        // The code and the map (tag plus method name) form a statistics record string that is only
        // written as a warning log line; nothing else receives it.
        String code = StringDecoder.decode("k_interface_calledsd");

        ArrayMap<String, String> arrayMap = new ArrayMap<>();

        arrayMap.put(StringDecoder.decode("gta"), String.valueOf(tag));

        arrayMap.put(StringDecoder.decode("thodme"), String.valueOf(StringDecoder.decode("leasere")));

        String log = StringDecoder.decode("atisticsLog{mCode='St") + code + "'" + StringDecoder.decode("mParams=, ") + arrayMap
                + StringDecoder.decode("mPriority=, ") + "0" + StringDecoder.decode("mPercent=, ") + "100}";

        Logger2.warn("St".concat("atisticsManager"), "li".concat("stener == null, lost: ") + log);

        Logger2.debug(tag, StringDecoder.decode("lease() calledre"));

        // The actual release runs later on the manager thread, in posting order after any earlier
        // start or stop.
        enqueue(new ReleaseTask(this));
    }

    /**
     * Unlike start, stop and release, this posts with post rather than enqueue, so there is no
     * manager-thread check; that lets PrepareTask.execute and merge, which run on the manager
     * thread, report errors.
     */
    public final void reportError(Object token, String msg, long errorCode) {

        String code = StringDecoder.decode("gine_error_codeen");

        ArrayMap<String, String> arrayMap = new ArrayMap<>();

        // The error code is recorded in the statistics map as its decimal string.
        arrayMap.put(StringDecoder.decode("sultre"), String.valueOf(errorCode));

        String log = StringDecoder.decode("atisticsLog{mCode='St") + code + "'" + StringDecoder.decode("mParams=, ") + arrayMap
                + StringDecoder.decode("mPriority=, ") + "0" + StringDecoder.decode("mPercent=, ") + "100}";

        Logger2.warn("St".concat("atisticsManager"), "li".concat("stener == null, lost: ") + log);

        // Debug line with the instance hash code, STATE_ERROR, the error code and the message, so
        // log readers can link it to other state-change lines for the same instance.
        Logger2.debug(tag, hashCode() + StringDecoder.decode("nStateChange\uff1a o") + CommentStats.State.STATE_ERROR + StringDecoder.decode("rrorCode: e") + errorCode + StringDecoder.decode("sg: m") + msg);

        // ErrorTask carries the code, message and token to the manager thread, where the error is
        // handled.
        TaskManager.CallbackTask task = new ErrorTask(this, errorCode, msg, token);

        TaskManager scheduler = this.scheduler;

        task.manager = scheduler;

        // The task is added to pending under the pending lock before it is posted, so it is
        // tracked before it can run; if post returns false it is removed again, so pending never
        // keeps a task that will never run.
        synchronized (scheduler.pending) {

            scheduler.pending.add(task);

            if (!TaskManager.managerThread.post(task)) {

                scheduler.pending.remove(task);
            }
        }
    }

    /**
     * Logs a statistics record, then posts a StartTask through enqueue; calling this on the
     * manager thread throws.
     */
    public final void start() {

        String code = StringDecoder.decode("k_interface_calledsd");

        ArrayMap<String, String> arrayMap = new ArrayMap<>();

        arrayMap.put(StringDecoder.decode("gta"), String.valueOf(tag));

        // The method-name entry is what tells this record apart from the stop and release records.
        arrayMap.put(StringDecoder.decode("thodme"), String.valueOf(StringDecoder.decode("artst")));

        String log = StringDecoder.decode("atisticsLog{mCode='St") + code + "'" + StringDecoder.decode("mParams=, ") + arrayMap
                + StringDecoder.decode("mPriority=, ") + "0" + StringDecoder.decode("mPercent=, ") + "100}";

        Logger2.warn("St".concat("atisticsManager"), "li".concat("stener == null, lost: ") + log);

        Logger2.debug(tag, StringDecoder.decode("art() calledst"));

        // Starting happens asynchronously; this call returns once the task is queued.
        enqueue(new StartTask(this));
    }

    /**
     * Posts a task to the manager thread; must not be called from that thread.
     *
     * @param task task
     */
    public final void enqueue(TaskManager.Task task) {

        // A zero delay means the task is scheduled immediately, behind whatever the manager thread
        // already has queued.
        Timestamp delay = BaseTranscoder.zeroTime;

        Thread thread = Thread.currentThread();

        MessageQueue2 managerThread = TaskManager.managerThread;

        // Guards against being called from inside a task or engine callback on the manager thread;
        // such callers would otherwise queue work from inside the loop that has to run it.
        if (thread == managerThread) {

            String head = "n not call manager method, on manager threadca".substring(0, 44);

            String message = "n not call manager method, on manager threadca".substring(44, 46).concat(head);

            throw new RuntimeException(message);
        }

        TaskManager scheduler = this.scheduler;

        task.manager = scheduler;

        // Same pending bookkeeping as reportError, but posted through schedule with the delay; a
        // rejected task is removed from pending.
        synchronized (scheduler.pending) {

            scheduler.pending.add(task);

            if (!managerThread.schedule(task, delay)) {

                scheduler.pending.remove(task);
            }
        }
    }

    /**
     * Logs a statistics record, then posts a StopTask through enqueue; calling this on the manager
     * thread throws.
     */
    public final void stop() {

        String code = StringDecoder.decode("k_interface_calledsd");

        ArrayMap<String, String> arrayMap = new ArrayMap<>();

        arrayMap.put(StringDecoder.decode("gta"), String.valueOf(tag));

        arrayMap.put(StringDecoder.decode("thodme"), String.valueOf(StringDecoder.decode("opst")));

        String log = StringDecoder.decode("atisticsLog{mCode='St") + code + "'" + StringDecoder.decode("mParams=, ") + arrayMap
                + StringDecoder.decode("mPriority=, ") + "0" + StringDecoder.decode("mPercent=, ") + "100}";

        Logger2.warn("St".concat("atisticsManager"), "li".concat("stener == null, lost: ") + log);

        Logger2.debug(tag, StringDecoder.decode("op() calledst"));

        // Stopping is carried out on the manager thread after any tasks already queued.
        enqueue(new StopTask(this));
    }

    /**
     * Called by the engine on each state transition; only a move into STATE_ERROR from some other
     * state reports, so a repeated error-to-error transition is ignored.
     */
    @Override
    public final void merge(CommentStats.State from, CommentStats.State to) {

        CommentStats.State error = CommentStats.State.STATE_ERROR;

        if (error != from && to == error) {

            // The engine's stored error value supplies the numeric code passed to reportError.
            long errorCode = graph.error.getTimestamp();

            String head = "gine state errorEn".substring(0, 16);

            // No token is available for engine-driven errors, so listeners receive null.
            reportError(null, "gine state errorEn".substring(16, 18).concat(head), errorCode);
        }
    }

    /**
     * Validates the configuration, builds the transcode graph and prepares it.
     */
    public abstract static class PrepareTask extends TaskManager.Task {

        /**
         * The transcoder this task prepares; execute casts it to TranscodeEngine.
         */
        public final BaseTranscoder<?> owner;

        /**
         * Always null with this constructor; it is passed to listener onStart and to reportError.
         */
        public final Object token;

        public PrepareTask(BaseTranscoder<?> owner) {

            this.owner = owner;

            this.token = null;
        }

        /**
         * Runs on the manager thread: on first use it validates and builds the session, then
         * prepares the engine, then either publishes duration and marks prepared or reports a
         * packed error code.
         */
        @Override
        public final void execute() {

            // Stays null when prepared is already true, which sends control straight to engine
            // preparation.
            ConnectionResult2 result = null;

            // This path assumes the task is a TranscodeEngine.PrepareTask and the owner is a
            // TranscodeEngine. Any other subclass fails with a ClassCastException here.
            if (!owner.prepared) {

                TranscodeEngine.PrepareTask task = (TranscodeEngine.PrepareTask) this;

                TranscodeConfig config = task.config;

                // check parameters

                AppUtils.checkNotNull(config.getContext());
                // The name is used as the output directory path, not as a file name.
                AppUtils.checkNotNull(config.getName());

                String directory = config.getName();

                File file = new File(directory);

                // The output directory must already exist and be a directory; unlike the
                // constructor, nothing is created here.
                if (!file.exists()) {

                    throw new RuntimeException(TextJoin.append(" n", "ot exists", ImageUtils.newBuilderWith(directory)));
                }
                if (!file.isDirectory()) {

                    throw new RuntimeException(TextJoin.append(" n", "ot dir", ImageUtils.newBuilderWith(directory)));
                }

                Uri uri = config.getUri();

                // A non-empty scheme must be content, compared case-insensitively; for example a
                // file scheme URI throws here. A URI without a scheme is treated as a plain path
                // that must exist and be a regular file.
                if (uri.getScheme() != null && !uri.getScheme().isEmpty()) {

                    if (!uri.getScheme().equalsIgnoreCase("co".concat("ntent"))) {

                        throw new RuntimeException(uri.getEncodedPath() + "no".concat("t support"));
                    }

                } else {

                    String filePath = uri.getPath();

                    File sourceFile = new File(filePath);

                    if (!sourceFile.exists()) {

                        throw new RuntimeException(TextJoin.append(" n", "ot exists", ImageUtils.newBuilderWith(filePath)));
                    }
                    if (!sourceFile.isFile()) {

                        throw new RuntimeException(TextJoin.append(" n", "ot file", ImageUtils.newBuilderWith(filePath)));
                    }
                }

                // time range

                sl lifecycle = config.getLifecycle();
                // Each lifecycle holds a Timestamp in its T field; the first is the start and the
                // second the end of the range to transcode, and both are later copied into the
                // session.
                sl stateLifeCycle = config.getViewLifecycle();

                AppUtils.checkNotNull(lifecycle);
                AppUtils.checkNotNull(stateLifeCycle);

                // The end must be strictly after the start; for example start 5 s and end 5 s
                // throws, as does any end before the start.
                if (((Timestamp) stateLifeCycle.T).isAtMost((Timestamp) lifecycle.T)) {

                    throw new RuntimeException("ti".concat("me range is invalid startTime = ")
                            + ((Timestamp) lifecycle.T).nanos + " e".concat("ndTime = ") + ((Timestamp) stateLifeCycle.T).nanos);
                }

                // quality range

                if (config.getMaxSize() <= 0 || config.getMaxSize() > 100) {

                    throw new IllegalArgumentException("in".concat("valid quality: ") + config.getMaxSize());
                }

                // cache directory, emptied before use

                String cachePath = task.config.getName() + StringDecoder.decode("ache/c");

                File cacheDir = new File(cachePath);

                if (!cacheDir.exists()) {

                    if (!cacheDir.mkdir()) {

                        throw new RuntimeException(BooleanAppender.concatRotated("an not be created c", ImageUtils.newBuilderWith(cachePath)));
                    }

                } else {

                    // An existing cache path must be a directory; each entry in it is then
                    // deleted, and the first failed delete throws, for example for a subdirectory
                    // that is not empty.
                    if (!cacheDir.isDirectory()) {

                        throw new RuntimeException(BooleanAppender.concatRotated("s not directory i", ImageUtils.newBuilderWith(cachePath)));
                    }

                    File[] files = cacheDir.listFiles();

                    // listFiles returns null on an I/O error, in which case nothing is deleted and
                    // preparation continues.
                    if (files != null) {

                        for (File f : files) {

                            if (!f.delete()) {

                                throw new RuntimeException(TextJoin.append(" c", "an not be deleted", ImageUtils.newBuilderWith(cachePath)));
                            }
                        }
                    }
                }

                // content uris are copied into the cache directory first

                Uri sourceUri = task.config.getUri();

                String filePath;

                // Same scheme rule as the validation above; here it chooses between copying and
                // reading the path directly.
                if (sourceUri.getScheme() != null && !sourceUri.getScheme().isEmpty()) {

                    if (!sourceUri.getScheme().equalsIgnoreCase("co".concat("ntent"))) {

                        throw new RuntimeException("no".concat("t support schema, schema is ") + sourceUri.getScheme());
                    }

                    // A content URI is copied in 4096-byte chunks into a new mp4 file in the cache
                    // directory; try-with-resources closes both streams, and any failure is
                    // rethrown as a RuntimeException carrying only the message.
                    filePath = MediaFiles.createFile(cachePath, MediaFiles.FileType.FILE_MP4).getAbsolutePath();

                    ContentResolver resolver = task.config.getContext().getContentResolver();

                    try (InputStream inputStream = resolver.openInputStream(sourceUri);
                         FileOutputStream fos = new FileOutputStream(filePath)) {

                        byte[] bb = new byte[4096];

                        int count;

                        while ((count = inputStream.read(bb, 0, 4096)) != -1) {

                            fos.write(bb, 0, count);
                        }

                        fos.flush();

                    } catch (Exception e) {

                        throw new RuntimeException(e.getMessage());
                    }

                    // Recording the copy lets ProgressCallback.start delete it once the transcode
                    // completes.
                    task.transcoder.sourceCopyPath = filePath;

                } else {

                    filePath = sourceUri.getPath();
                }

                // A fresh mp4 file in the output directory receives the result; its absolute path
                // also becomes the session name handed to the muxer.
                task.transcoder.outputPath = MediaFiles.createFile(task.config.getName(), MediaFiles.FileType.FILE_MP4).getAbsolutePath();

                Engine engine = task.transcoder.graph;
                String sessionName = task.transcoder.outputPath;
                // Quality divided by 100 scales the source bitrate in buildSession; a quality of
                // 100 keeps the source bitrate.
                float gain = task.config.getMaxSize() / 100.0F;
                Size2 processor = task.config.getSize();
                // Used in buildSession as a frame-rate cap; a value of zero or less leaves the
                // source frame rate.
                int mode = task.config.getQuality();

                // Collects everything buildSession and the link builders need, so they work from
                // one object rather than from the config.
                SessionState iM = new SessionState();
                iM.engine = engine;
                iM.filePath = filePath;
                iM.sessionName = sessionName;
                iM.sourceUrl = cachePath;
                iM.gain = gain;
                iM.processor = processor;
                iM.mode = mode;
                // The nanosecond values are copied, so the session keeps its own start and end
                // timestamps.
                iM.zeroTimeout.nanos = ((Timestamp) task.config.getLifecycle().T).nanos;
                iM.maxTimeout.nanos = ((Timestamp) task.config.getViewLifecycle().T).nanos;

                // The source reads both tracks; a null or empty path throws here before the source
                // is prepared.
                if (TextUtils.isEmpty((iM.source = new EncoderSource("Tr".concat("anscodeSource"), true, SourceNode.TrackType.BOTH)).filePath = iM.filePath)) {

                    throw new NullPointerException("fi".concat("lePath is null"));
                }

                // Throughout this class, a prepare result whose isInterlaced() is false is treated
                // as failure and wrapped in a ConnectionResult2 without building further.
                VideoFormat sourceResult = iM.source.prepare();

                result = sourceResult.isInterlaced() ? buildSession(iM) : new ConnectionResult2(sourceResult);

                // On success the session is kept and its time-range nodes are published; the audio
                // entry stays null when no audio link was built.
                if (result.success) {

                    TranscodeEngine transcoder = task.transcoder;

                    transcoder.session = iM;

                    AudioLinkBuilder audioLink = iM.sink;

                    AudioSyncNode audioRange = audioLink == null ? null : audioLink.timeRange;

                    AudioSyncNode videoRange = iM.listener.timeRange;

                    TranscodeEngine.TimeRanges ranges = transcoder.timeRanges;

                    ranges.audio = audioRange;

                    ranges.video = videoRange;

                    task.config.getContext().getApplicationContext();
                }
            }

            // The engine is prepared when the session was built successfully or when building was
            // skipped; a failed build goes straight to error reporting.
            if (result == null || result.success) {

                result = new ConnectionResult2(owner.graph.prepare());
            }

            if (result.success) {

                BaseTranscoder<?> a = owner;

                Object token_ = token;

                TranscodeEngine giftBatchType = (TranscodeEngine) a;

                SourceNode source = giftBatchType.session.source;

                if (source != null) {

                    // The longest durationUs over all tracks wins; for example tracks of
                    // 10,000,000 and 9,980,000 µs give k = 10,000,000, so startLimit becomes
                    // 10,000,000,000 ns.
                    ArrayList<MediaFormat> formats = new ArrayList<>(source.formats);

                    long k = 0L;

                    for (int i = 0; i < formats.size(); i++) {

                        MediaFormat t = formats.get(i);

                        if (t.containsKey("du".concat("rationUs"))) {

                            k = Math.max(k, t.getLong("du".concat("rationUs")));
                        }
                    }

                    // Tracks without durationUs leave k at 0, and then neither limit changes.
                    if (k > 0L) {

                        long nanos = 1000L * k;

                        a.startLimit.nanos = nanos;

                        // Compared in microseconds, so bufferedEnd only shrinks; it starts at
                        // Long.MAX_VALUE ns, so the first prepare with a known duration always
                        // lowers it.
                        if (k < a.bufferedEnd.toMicros()) {

                            a.bufferedEnd.nanos = nanos;
                        }
                    }
                }

                String message = giftBatchType.hashCode() + " o".concat("nStateChange\uff1a") + CommentStats.State.STATE_PREPARED;

                Logger2.debug(giftBatchType.tag, message);

                // Each event handler gets onStart with this task's token, before duration
                // listeners run.
                for (EventHandler listener : giftBatchType.listeners) {

                    listener.onStart(token_);
                }

                // duration becomes bufferedEnd minus position; for example 10 s and 0 give 10 s,
                // which is logged as 10,000,000 µs.
                giftBatchType.bufferedEnd.subtractInto(giftBatchType.position, giftBatchType.duration);

                long microsecond = giftBatchType.duration.toMicros();

                Logger2.debug(giftBatchType.tag, "no".concat("tifyStreamDurationChanged(): microsecond = ") + microsecond + ", ".concat("listeners = ") + giftBatchType.durationListeners.size());

                for (DurationListener listener : giftBatchType.durationListeners) {

                    listener.onDurationChanged();
                }

                // Set last, so an exception thrown by any listener above leaves prepared false and
                // a later prepare runs the whole build again.
                owner.prepared = true;

            } else {

                // Failure path: a prepare error supplies its own code; otherwise a packed location
                // and reason code is built.
                BaseTranscoder<?> a_ = owner;

                VideoFormat prepareResult = result.prepareError;

                long errorCode;

                if (prepareResult != null) {

                    errorCode = prepareResult.getTimestamp();

                } else {

                    // packs the failure location and reason into one code, 16 bits per part
                    long packed = (((result.sdkError ? 4096L : 0L) | result.moduleId & 0xfff) << 16
                            | result.sourceNodeId & 0xffff) << 16 | result.targetNodeId & 0xffff;

                    ConnectResult connectResult = result.connectResult;

                    // Worked example: sdkError true, moduleId 3, source 5, target 7 and connect
                    // ordinal 2 give 0x1003000500070002. moduleId is masked to 12 bits, so it
                    // never reaches the sdkError bit at 4096.
                    errorCode = packed << 16 | (connectResult == null ? result.fixedErrorValue : connectResult.ordinal()) & 0xffff;
                }

                // This runs on the manager thread, which is why reportError's direct post is used
                // here rather than enqueue.
                a_.reportError(token, "en".concat("gine prepare error"), errorCode);
            }
        }

        /**
         * Derives the encode format from the source's video track and links source, synchronizer and muxer.
         */
        private static ConnectionResult2 buildSession(SessionState iM) {

            SourceNode source = iM.source;

            // The formats are copied before scanning; an empty list, or a chosen format missing
            // any required key, ends in the -3 result at the bottom.
            ArrayList<MediaFormat> formats = new ArrayList<>(source.formats);

            if (!formats.isEmpty()) {

                AudioConfig.Builder builder = new AudioConfig.Builder();

                builder.encoderFlags = -1;

                MediaFormat format = null;

                // The first format with the decoded type key whose value starts with the decoded
                // prefix is used; later matching formats are ignored.
                for (int i = 0; i < formats.size(); i++) {

                    if (formats.get(i).containsKey(StringDecoder.decode("memi"))
                            && formats.get(i).getString(StringDecoder.decode("memi")).startsWith(StringDecoder.decode("deovi"))) {

                        format = formats.get(i);

                        break;
                    }
                }

                // All four decoded keys must be present; otherwise no node is added and the -3
                // result is returned.
                if (format != null && format.containsKey(StringDecoder.decode("dthwi"))
                        && format.containsKey(StringDecoder.decode("ighthe"))
                        && format.containsKey(StringDecoder.decode("ame-ratefr"))
                        && format.containsKey(StringDecoder.decode("tratebi"))) {

                    int width = format.getInteger(StringDecoder.decode("dthwi"));
                    int height = format.getInteger(StringDecoder.decode("ighthe"));
                    int bitRate = format.getInteger(StringDecoder.decode("tratebi"));
                    int frameRate = format.getInteger(StringDecoder.decode("ame-ratefr"));

                    int rotation;

                    // Rotation is optional and defaults to 0.
                    if (format.containsKey(StringDecoder.decode("tation-degreesro"))) {

                        rotation = format.getInteger(StringDecoder.decode("tation-degreesro"));

                    } else {

                        rotation = 0;
                    }

                    int outputHeight;

                    // Without a size limit, the source width and height are kept exactly,
                    // including odd values.
                    if (iM.processor == null) {

                        outputHeight = height;

                    } else {

                        int maxWidth;
                        int maxHeight;

                        // rotated sources swap the size limits
                        if (Math.abs(rotation) != 90 && Math.abs(rotation) != 270) {

                            Size2 limit = iM.processor;
                            maxWidth = limit.width;
                            maxHeight = limit.height;

                        } else {

                            Size2 limit = iM.processor;
                            maxWidth = limit.height;
                            maxHeight = limit.width;
                        }

                        double sourceWidth = width;
                        double sourceHeight = height;

                        // Each limit is first clamped to the source size, so scale never exceeds 1
                        // and the video is never enlarged; for example 640x480 with limit 320x320
                        // gives min(0.5, 0.667) = 0.5, so 320x240.
                        double scale = Math.min((maxWidth > width ? width : maxWidth) * 1.0 / sourceWidth,
                                (maxHeight > height ? height : maxHeight) * 1.0 / sourceHeight);

                        // round odd dimensions up to even ones
                        int scaledWidth = (int) (sourceWidth * scale);

                        // Odd results are rounded up; for example 642x482 with limit 321x321
                        // scales by 0.5 to 321x241, which becomes 322x242.
                        width = (scaledWidth & 1) == 1 ? scaledWidth + 1 : scaledWidth;

                        outputHeight = (int) (sourceHeight * scale);

                        if ((outputHeight & 1) == 1) {

                            outputHeight++;
                        }
                    }

                    // For example an 8,000,000 bps source with gain 0.5 is encoded at 4,000,000
                    // bps; the cast truncates any fraction.
                    int outputBitRate = (int) (bitRate * iM.gain);

                    // The cap only lowers the rate: 30 fps with mode 24 gives 24, while mode 0
                    // gives min 0, which falls back to 30.
                    int limitedFrameRate = Math.min(frameRate, iM.mode);

                    int outputFrameRate = limitedFrameRate > 0 ? limitedFrameRate : frameRate;

                    // The builder's fields carry video values: width, height, frame rate, bitrate
                    // and rotation go into channelCount, sampleRate, bufferSize, bitDepth and
                    // timeoutMs, and buildVideoLink and the muxer read them back under these same
                    // names.
                    builder.channelCount = width;
                    builder.sampleRate = outputHeight;
                    builder.bufferSize = outputFrameRate;
                    builder.bitDepth = outputBitRate;
                    builder.bitrate = 1;
                    builder.timeoutMs = rotation;
                    builder.encoderFlags = 2;

                    iM.config = new AudioConfig(builder);

                    ((Engine) iM.engine).addNode(iM.source);

                    // Audio is detected from the source's free output pins: one whose first
                    // supported format has major type AUDIO is enough.
                    Vector<Port.Params> outputs = Pins.outputPins(iM.source, Pins.Filter.PIN_NOT_CONNECTED);

                    boolean hasAudio = false;

                    if (!outputs.isEmpty()) {

                        for (int i = 0; i < outputs.size(); i++) {

                            Vector<Format2> trackFormats = outputs.get(i).getSupportedFormats();

                            if (!trackFormats.isEmpty() && trackFormats.get(0).majorType == Format2.MediaType2.AUDIO) {

                                hasAudio = true;

                                break;
                            }
                        }
                    }

                    TimestampSynchronizer synchronizer;

                    // A synchronizer exists only with audio; without one, the video encoder
                    // connects straight to the muxer.
                    if (hasAudio) {

                        synchronizer = new TimestampSynchronizer("Tr".concat("anscodeTimestampSynchronizer"));

                        VideoFormat syncResult = synchronizer.prepare();

                        if (!syncResult.isInterlaced()) {

                            return new ConnectionResult2(syncResult);
                        }

                        ((Engine) iM.engine).addNode(synchronizer);

                    } else {

                        synchronizer = null;
                    }

                    // The muxer gets the output path, the cache path and the rotation carried in
                    // timeoutMs.
                    MuxerNode muxer = new MuxerNode(StringDecoder.decode("anscodeMuxerTr"), iM.sessionName, iM.sourceUrl, iM.config.timeoutMs);

                    VideoFormat muxerResult = muxer.prepare();

                    if (!muxerResult.isInterlaced()) {

                        return new ConnectionResult2(muxerResult);
                    }

                    ((Engine) iM.engine).addNode(muxer);

                    // The video link is built first; the audio link is attempted only when the
                    // video link succeeded and audio exists.
                    VideoLinkBuilder videoLink = new VideoLinkBuilder();
                    videoLink.engine = iM.engine;
                    videoLink.source = iM.source;
                    videoLink.synchronizer = synchronizer;
                    videoLink.muxer = muxer;
                    videoLink.format = iM.config;
                    videoLink.start.nanos = iM.zeroTimeout.nanos;
                    videoLink.end.nanos = iM.maxTimeout.nanos;

                    // Stored before building, so PrepareTask can later read the video time range
                    // from it.
                    iM.listener = videoLink;

                    ConnectionResult2 result = buildVideoLink(videoLink);

                    if (result.success && hasAudio) {

                        AudioLinkBuilder audioLink = new AudioLinkBuilder();
                        audioLink.engine = iM.engine;
                        audioLink.source = iM.source;
                        audioLink.synchronizer = synchronizer;
                        audioLink.muxer = muxer;
                        audioLink.start.nanos = iM.zeroTimeout.nanos;
                        audioLink.end.nanos = iM.maxTimeout.nanos;

                        iM.sink = audioLink;

                        result = buildAudioLink(audioLink);
                    }

                    return result;
                }
            }

            // Reached when no formats exist or the chosen format lacks a required key.
            return new ConnectionResult2(SessionState.class, iM.source, (short) -3);
        }

        /**
         * Source, decoder, time range, frame buffer, window, encoder, then synchronizer (if any) and muxer.
         */
        private static ConnectionResult2 buildVideoLink(VideoLinkBuilder videoLink) {

            // The decoder shares the process-wide EGL context with the frame buffer and window
            // nodes built below.
            TimestampFilterPipeline decoder = new TimestampFilterPipeline(StringDecoder.decode("deoTranscodeDecoderVi"), EglContextProvider.getInstance());

            VideoFormat decoderResult = decoder.prepare();

            if (!decoderResult.isInterlaced()) {

                return new ConnectionResult2(decoderResult);
            }

            // The output frame rate is carried in bufferSize by buildSession.
            int frameRate = videoLink.format.bufferSize;

            if (!decoder.isState(CommentStats.State.STATE_NONE) || !decoder.isState(CommentStats.State.STATE_PREPARED)) {

                // Integer division gives the frame interval, for example 1,000,000,000 / 30 =
                // 33,333,333 ns.
                long frameNanos = 1000000000 / frameRate;

                decoder.startTime = new Timestamp(frameNanos);
            }

            Engine engine = (Engine) videoLink.engine;

            engine.addNode(decoder);

            // Every stage follows the same order: prepare, add to the engine, connect to the
            // previous node; a failed connect returns a result naming both nodes and the connect
            // code.
            ConnectResult connected = engine.connect(videoLink.source, decoder);

            if (!ConnectResult.isSuccess(connected)) {

                return new ConnectionResult2(VideoLinkBuilder.class, videoLink.source, decoder, connected);
            }

            // The time-range node comes ready-made from the link builder and is the one
            // PrepareTask later publishes as the video range.
            AudioSyncNode timeRange = videoLink.timeRange;

            VideoFormat rangeResult = timeRange.prepare();

            if (!rangeResult.isInterlaced()) {

                return new ConnectionResult2(rangeResult);
            }

            engine.addNode(timeRange);

            connected = engine.connect(decoder, timeRange);

            if (!ConnectResult.isSuccess(connected)) {

                return new ConnectionResult2(VideoLinkBuilder.class, decoder, timeRange, connected);
            }

            // Sync points are set after connecting, from the start and end copied out of the
            // config.
            timeRange.setSyncPoints(videoLink.start, videoLink.end);

            AudioConfig format = videoLink.format;

            // The frame buffer is sized to the output width and height computed in buildSession.
            VideoProcessor frameBuffer = new VideoProcessor(StringDecoder.decode("deoTranscodeFrameBufferObjectVi"),
                    format.channelCount, format.sampleRate, EglContextProvider.getInstance());

            VideoFormat frameBufferResult = frameBuffer.prepare();

            if (!frameBufferResult.isInterlaced()) {

                return new ConnectionResult2(frameBufferResult);
            }

            engine.addNode(frameBuffer);

            connected = engine.connect(timeRange, frameBuffer);

            if (!ConnectResult.isSuccess(connected)) {

                return new ConnectionResult2(VideoLinkBuilder.class, timeRange, frameBuffer, connected);
            }

            ScaleType scaleType = ScaleType.KEEP_ASPECT;

            VideoProcessor.VideoInputPort input = frameBuffer.inputPort;

            // Scale matrices can only be computed from the peer's frame info, so they are updated
            // only when the input is already connected.
            if (input.isConnected()) {

                frameBuffer.updateMatrices(scaleType, input.peerInfo.frameInfo);
            }

            SurfaceSource window = new SurfaceSource(StringDecoder.decode("deoTranscodeOnScreenWindowVi"),
                    EglContextProvider.getInstance());

            VideoFormat windowResult = window.prepare();

            if (!windowResult.isInterlaced()) {

                return new ConnectionResult2(windowResult);
            }

            engine.addNode(window);

            connected = engine.connect(frameBuffer, window);

            if (!ConnectResult.isSuccess(connected)) {

                return new ConnectionResult2(VideoLinkBuilder.class, frameBuffer, window, connected);
            }

            SurfaceEncodeProcessor encoder = new SurfaceEncodeProcessor(StringDecoder.decode("deoTranscodeEncoderVi"), videoLink.format);

            VideoFormat encoderResult = encoder.prepare();

            if (!encoderResult.isInterlaced()) {

                return new ConnectionResult2(encoderResult);
            }

            engine.addNode(encoder);

            connected = engine.connect(window, encoder);

            if (!ConnectResult.isSuccess(connected)) {

                return new ConnectionResult2(VideoLinkBuilder.class, window, encoder, connected);
            }

            // PIN_NOT_CONNECTED selects free pins only, so the first free encoder output is the
            // one linked onward.
            Pins.Filter filter = Pins.Filter.PIN_NOT_CONNECTED;

            Vector<Port.Params> encoderOutputs = Pins.outputPins(encoder, filter);

            if (encoderOutputs.isEmpty()) {

                return new ConnectionResult2(VideoLinkBuilder.class, encoder, (short) -2);
            }

            Port.Params output = encoderOutputs.get(0);

            TimestampSynchronizer synchronizer = videoLink.synchronizer;

            // With a synchronizer, the encoder feeds its first free input, and the chain continues
            // from the output at the same index as that input.
            if (synchronizer != null) {

                Vector syncInputs = Pins.inputPins(synchronizer, filter);

                if (syncInputs.isEmpty()) {

                    return new ConnectionResult2(VideoLinkBuilder.class, videoLink.synchronizer, (short) -1);
                }

                connected = engine.connectPins(output, (Port.Pin) syncInputs.get(0));

                if (!ConnectResult.isSuccess(connected)) {

                    return new ConnectionResult2(VideoLinkBuilder.class, output, (Port.Pin) syncInputs.get(0), connected);
                }

                TimestampSynchronizer sync = videoLink.synchronizer;

                Port.Pin syncInput = (Port.Pin) syncInputs.get(0);

                // continue from the synchronizer output paired with the used input
                if (!sync.inputPins.contains(syncInput)) {

                    // If the chosen input is not in the synchronizer's input list, no paired
                    // output exists and null is passed to the muxer connect.
                    output = null;

                } else {

                    output = sync.outputPins.get(((TimestampSynchronizer.InputPin) syncInput).index);
                }
            }

            // The first free muxer input receives the video stream; with no free input the -1
            // result is returned.
            Vector muxerInputs = Pins.inputPins(videoLink.muxer, filter);

            if (muxerInputs.isEmpty()) {

                return new ConnectionResult2(VideoLinkBuilder.class, videoLink.muxer, (short) -1);
            }

            connected = engine.connectPins(output, (Port.Pin) muxerInputs.get(0));

            if (!ConnectResult.isSuccess(connected)) {

                return new ConnectionResult2(VideoLinkBuilder.class, output, (Port.Pin) muxerInputs.get(0), connected);
            }

            // The shared success result is returned unchanged by every successful build step.
            return ConnectionResult2.INSTANCE;
        }

        /**
         * Source, decoder, time range, sample convertor (if needed), sync cache, encoder, synchronizer and muxer.
         */
        private static ConnectionResult2 buildAudioLink(AudioLinkBuilder audioLink) {

            // The decoder step returns both a result and the node later stages connect from.
            StepResult decoderStep = connectAudioDecoder(audioLink);

            ConnectionResult2 result = decoderStep.result;

            // Each stage runs only after the previous one succeeded; the first failure sets result
            // and skips everything else, including the second phase below.
            if (result.success) {

                AudioSyncNode timeRange = audioLink.timeRange;

                VideoFormat rangeResult = timeRange.prepare();

                if (!rangeResult.isInterlaced()) {

                    result = new ConnectionResult2(rangeResult);

                } else {

                    ((Engine) audioLink.engine).addNode(timeRange);

                    Stream2 decoder = decoderStep.node;

                    ConnectResult connected = ((Engine) audioLink.engine).connect(decoder, timeRange);

                    if (!ConnectResult.isSuccess(connected)) {

                        result = new ConnectionResult2(AudioLinkBuilder.class, decoder, timeRange, connected);

                    } else {

                        timeRange.setSyncPoints(audioLink.start, audioLink.end);

                        // The returned node is either a new convertor or the time range's own
                        // output node when no conversion is needed.
                        StepResult convertorStep = connectSampleConvertor(audioLink, timeRange);

                        ConnectionResult2 convertorResult = convertorStep.result;

                        if (!convertorResult.success) {

                            result = convertorResult;

                        } else {

                            // The sync cache sits between the sample format stage and the encoder.
                            PcmSinkNode syncCache = new PcmSinkNode("Au".concat("dioMuxLinkBuilderSyncCache"), CachePolicy.DEFAULT);

                            VideoFormat cacheResult = syncCache.prepare();

                            if (!cacheResult.isInterlaced()) {

                                result = new ConnectionResult2(cacheResult);

                            } else {

                                ((Engine) audioLink.engine).addNode(syncCache);

                                Stream2 convertor = convertorStep.node;

                                connected = ((Engine) audioLink.engine).connect(convertor, syncCache);

                                if (!ConnectResult.isSuccess(connected)) {

                                    result = new ConnectionResult2(AudioLinkBuilder.class, convertor, syncCache, connected);

                                } else {

                                    AacEncoderNode encoder = new AacEncoderNode("Au".concat("dioMuxLinkBuilderEncoder"));

                                    VideoFormat encoderResult = encoder.prepare();

                                    if (!encoderResult.isInterlaced()) {

                                        result = new ConnectionResult2(encoderResult);

                                    } else {

                                        ((Engine) audioLink.engine).addNode(encoder);

                                        connected = ((Engine) audioLink.engine).connect(syncCache, encoder);

                                        if (!ConnectResult.isSuccess(connected)) {

                                            result = new ConnectionResult2(AudioLinkBuilder.class, syncCache, encoder, connected);

                                        } else {

                                            // The encoder is stored for the second phase, which
                                            // links it to the synchronizer and muxer.
                                            audioLink.encoder = encoder;

                                            result = ConnectionResult2.INSTANCE;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Second phase: encoder output to the first free synchronizer input, then the paired
            // synchronizer output to the first free muxer input. The synchronizer is always set
            // here, since buildAudioLink only runs when audio was found.
            if (result.success) {

                AacEncoderNode encoder = audioLink.encoder;

                Pins.Filter filter = Pins.Filter.PIN_NOT_CONNECTED;

                Vector<Port.Params> encoderOutputs = Pins.outputPins(encoder, filter);

                if (encoderOutputs.isEmpty()) {

                    result = new ConnectionResult2(AudioLinkBuilder.class, audioLink.encoder, (short) -2);

                } else {

                    Port.Params output = encoderOutputs.get(0);

                    Vector syncInputs = Pins.inputPins(audioLink.synchronizer, filter);

                    if (syncInputs.isEmpty()) {

                        result = new ConnectionResult2(AudioLinkBuilder.class, audioLink.synchronizer, (short) -1);

                    } else {

                        ConnectResult connected = ((Engine) audioLink.engine).connectPins(output, (Port.Pin) syncInputs.get(0));

                        if (!ConnectResult.isSuccess(connected)) {

                            result = new ConnectionResult2(AudioLinkBuilder.class, output, (Port.Pin) syncInputs.get(0), connected);

                        } else {

                            TimestampSynchronizer sync = audioLink.synchronizer;

                            Port.Pin syncInput = (Port.Pin) syncInputs.get(0);

                            Port.Params syncOutput;

                            // The same index pairing as the video link; an unknown input leaves
                            // syncOutput null for the muxer connect.
                            if (!sync.inputPins.contains(syncInput)) {

                                syncOutput = null;

                            } else {

                                syncOutput = sync.outputPins.get(((TimestampSynchronizer.InputPin) syncInput).index);
                            }

                            Vector muxerInputs = Pins.inputPins(audioLink.muxer, filter);

                            if (!muxerInputs.isEmpty()) {

                                connected = ((Engine) audioLink.engine).connectPins(syncOutput, (Port.Pin) muxerInputs.get(0));

                                if (!ConnectResult.isSuccess(connected)) {

                                    result = new ConnectionResult2(AudioLinkBuilder.class, syncOutput, (Port.Pin) muxerInputs.get(0), connected);

                                } else {

                                    result = ConnectionResult2.INSTANCE;
                                }

                            } else {

                                // No free muxer input remains, which the -1 result reports.
                                result = new ConnectionResult2(AudioLinkBuilder.class, audioLink.muxer, (short) -1);
                            }
                        }
                    }
                }
            }

            return result;
        }

        /**
         * Connects an audio decoder to the source, falling back to a second decoder when the first can not be connected.
         */
        private static StepResult connectAudioDecoder(AudioLinkBuilder audioLink) {

            SourceNode source = audioLink.source;

            String name = "Au".concat("dioMuxLinkBuilderDecoder");

            // An AacDecoderNode is tried first; only a failed connect (not a failed prepare) falls
            // through to the AudioDecoder fallback with the same name.
            AacDecoderNode decoder = new AacDecoderNode(name);

            VideoFormat decoderResult = decoder.prepare();

            if (!decoderResult.isInterlaced()) {

                // A prepare failure returns at once with no node and no fallback attempt.
                return new StepResult(new ConnectionResult2(decoderResult), null);
            }

            Engine engine = (Engine) audioLink.engine;

            engine.addNode(decoder);

            if (ConnectResult.isSuccess(engine.connect(source, decoder))) {

                return new StepResult(ConnectionResult2.INSTANCE, decoder);
            }

            // The rejected decoder is removed from the engine and released before the fallback is
            // added.
            engine.removeNode(decoder);

            decoder.release();

            AudioDecoder fallback = new AudioDecoder(name);

            VideoFormat fallbackResult = fallback.prepare();

            if (!fallbackResult.isInterlaced()) {

                return new StepResult(new ConnectionResult2(fallbackResult), null);
            }

            engine.addNode(fallback);

            if (ConnectResult.isSuccess(engine.connect(source, fallback))) {

                return new StepResult(ConnectionResult2.INSTANCE, fallback);
            }

            engine.removeNode(fallback);

            fallback.release();

            // Both decoders rejected by the source; the result is tagged with DecoderStep and
            // CONNECTED_FAILED.
            return new StepResult(new ConnectionResult2(DecoderStep.class, source, fallback, ConnectResult.CONNECTED_FAILED), null);
        }

        /**
         * Adds a 16 bit PCM convertor after the time range unless its output already offers that encoding.
         */
        private static StepResult connectSampleConvertor(AudioLinkBuilder audioLink, AudioSyncNode timeRange) {

            SampleFormat encoding = SampleFormat.PCM_16_BIT;

            String name = "Au".concat("dioMuxLinkBuilder");

            Vector<Port.Params> outputs = Pins.outputPins(timeRange, Pins.Filter.PIN_NOT_CONNECTED);

            // Exactly one free output is required on the time range; none or several give the -2
            // result.
            if (outputs.size() != 1) {

                return new StepResult(new ConnectionResult2(ConvertorStep.class, timeRange, (short) -2), null);
            }

            Port.Params output = outputs.get(0);

            Vector<Format2> formats = output.getSupportedFormats();

            // An empty format list skips conversion and passes the time range's output node
            // through unchanged.
            if (!formats.isEmpty()) {

                boolean matched = false;

                for (int i = 0; i < formats.size(); i++) {

                    // Any supported format already in 16-bit PCM is enough to skip the convertor.
                    if (formats.get(i).audioFormat.sampleFormat == encoding) {

                        matched = true;

                        break;
                    }
                }

                if (!matched) {

                    PcmConverterNode convertor = new PcmConverterNode(TextJoin.append("Au",
                            "dioSampleConvertor", ImageUtils.newBuilderWith(name)), encoding);

                    VideoFormat convertorResult = convertor.prepare();

                    if (!convertorResult.isInterlaced()) {

                        return new StepResult(new ConnectionResult2(convertorResult), null);
                    }

                    Engine engine = (Engine) audioLink.engine;

                    engine.addNode(convertor);

                    // The convertor's first free input is connected to the time range's single
                    // output.
                    Vector inputs = Pins.inputPins(convertor, Pins.Filter.PIN_NOT_CONNECTED);

                    ConnectResult connected = engine.connectPins(output, (Port.Pin) inputs.get(0));

                    ConnectionResult2 linkResult;

                    if (!ConnectResult.isSuccess(connected)) {

                        // On a failed connect, the convertor is removed from the graph and
                        // released.
                        engine.removeNode(convertor);

                        convertor.release();

                        linkResult = new ConnectionResult2(ConvertorStep.class, output, (Port.Pin) inputs.get(0), connected);

                    } else {

                        linkResult = ConnectionResult2.INSTANCE;
                    }

                    // The node is null on failure, so callers never connect onward from a released
                    // convertor.
                    return new StepResult(linkResult, !ConnectResult.isSuccess(connected) ? null : convertor);
                }
            }

            // Reached when no conversion is needed; the time range's output node feeds the sync
            // cache.
            return new StepResult(ConnectionResult2.INSTANCE, output.node);
        }
    }

    /**
     * Reports transcode end and progress to the transcode listeners.
     */
    public static final class ProgressCallback implements StageControl {

        /**
         * Scratch timestamp reused by every seek call to hold the progress relative to position.
         */
        public final Timestamp progress = new Timestamp(0L);
        public final BaseTranscoder<?> owner;

        public ProgressCallback(BaseTranscoder<?> owner) {

            this.owner = owner;
        }

        /**
         * Signals completion: each transcode listener gets onComplete while the listener list
         * itself is locked, then any copied source file is deleted.
         */
        @Override
        public final void start() {

            TranscodeEngine giftBatchType = (TranscodeEngine) owner;

            String tag = giftBatchType.tag;

            StringBuilder builder = new StringBuilder();

            StringAppender.appendRotated("TranscodeEnd(): listeners = on", 28, 30,
                    "TranscodeEnd(): listeners = on".substring(0, 28), builder);

            Logger2.debug(tag, builder.append(giftBatchType.transcodeListeners.size()).toString());

            synchronized (giftBatchType.transcodeListeners) {

                for (int i = 0; i < giftBatchType.transcodeListeners.size(); i++) {

                    giftBatchType.transcodeListeners.get(i).onComplete();
                }
            }

            // Only set when a content URI was copied into the cache, so file-path sources are
            // never deleted.
            if (giftBatchType.sourceCopyPath != null) {

                new File(giftBatchType.sourceCopyPath).delete();
            }
        }

        /**
         * Turns an absolute timestamp into a fraction of the duration; for example position 0,
         * bufferedEnd 10 s and a report of 2.5 s give 0.25.
         */
        @Override
        public final void seek(Timestamp microsecond) {

            progress.nanos = microsecond.nanos;

            progress.subtract(owner.position);

            BaseTranscoder<?> a_ = owner;

            Timestamp bufferedTime_ = progress;

            // duration is recomputed on each call, so later changes to bufferedEnd or position
            // take effect in the fraction.
            a_.bufferedEnd.subtractInto(a_.position, a_.duration);

            TranscodeEngine giftBatchType = (TranscodeEngine) a_;

            float fraction = (float) ((double) bufferedTime_.toMicros() / a_.duration.toMicros());

            // Values above 1 are clamped, so listeners never see more than 100 percent.
            if (fraction > 1.0F) {

                fraction = 1.0F;
            }

            // Listeners are notified while holding the TranscodeEngine's listenerLock.
            synchronized (giftBatchType.listenerLock) {

                for (int i = 0; i < giftBatchType.transcodeListeners.size(); i++) {

                    giftBatchType.transcodeListeners.get(i).onProgress(fraction);
                }
            }
        }
    }

    /**
     * Back-reference passed to the Engine as its StuckDetector reporter, so the engine can refer
     * to this transcoder.
     */
    public static final class OwnerRef implements StuckDetector.Reporter {

        public final BaseTranscoder<?> owner;

        public OwnerRef(BaseTranscoder<?> owner) {

            this.owner = owner;
        }

    }

}
