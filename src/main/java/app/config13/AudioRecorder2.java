/*
 * Records microphone audio to an AAC file on one background thread and reports progress on the
 * main thread. start queues the setup on the executor; once the MediaRecorder runs, it sets
 * recording and posts the first tick. TickRunnable then reposts itself every second and sends each
 * elapsed second to onTick through DurationCallbackTask. When maxDurationSeconds is reached, the
 * tick queues a RecordStopTask on the same executor, so setup and stop run in order. release stops
 * the ticker and frees the MediaRecorder.
 */
package app.config13;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.callbacks.ImageUtils;
import app.core4.AppContext;
import app.strings.StringSlices;
import audio.download.DownloadInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AudioRecorder2 {
    public final Context context;
    public final int maxDurationSeconds;
    public File outputFile;
    public MediaRecorder recorder;
    /**
     * Becomes true only after MediaRecorder.start succeeds; it blocks a second start, and
     * TickRunnable stops reposting once it is false.
     */
    public final AtomicBoolean recording;
    /**
     * A single worker thread, so a queued start and a queued RecordStopTask never overlap and run
     * in the order they were submitted.
     */
    public final ExecutorService executor;
    public final Handler mainHandler;
    public Function1<? super Long, Unit> onTick;
    public Function1<? super Exception, Unit> onError;

    public Function2<?super File, ?super DownloadInfo, Unit> onComplete;
    /**
     * Wall-clock milliseconds at the moment recording began; TickRunnable subtracts it to get the
     * elapsed time.
     */
    public final AtomicLong startTime;
    /**
     * Non-null only while ticking; stopTicker clears it, and TickRunnable reposts itself only
     * while it is set.
     */
    public Handler tickHandler;
    public final TickRunnable tickRunnable;
    public static final class RecordFiles {
        public static File
        createRecordFile(
                String suffix) {
            Context appContext = AppContext.application;
            // Prefers the app's external files directory and falls back to internal storage when
            // getExternalFilesDir returns null because external storage is unavailable.
            File baseDir =
                    (appContext == null ? null : appContext).
                            getExternalFilesDir(null);
            if (baseDir == null) {
                Context fallbackContext = AppContext.application;
                baseDir = (fallbackContext == null ? null : fallbackContext).getFilesDir();
            }
            // If both directories are null, cordDir stays null, and new File(null, name) then
            // resolves the name against the working directory.
            File cordDir = null;
            if (null != baseDir) {
                cordDir = new File(baseDir,
                        "".concat("cord"));
                if (!cordDir.exists()) {
                    cordDir.mkdirs();
                }
            }
            StringBuilder apply = ImageUtils.newBuilderWith(suffix);
            String recordName = StringSlices.join("", 2, 4
                    , "", apply);
            return new File(cordDir, recordName);
        }
    }

    public AudioRecorder2(Context context, int maxDurationSeconds) {
        this.context = context;
        this.maxDurationSeconds = maxDurationSeconds;
        this.recording = new AtomicBoolean(false);
        this.executor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.startTime = new AtomicLong(0L);
        this.tickRunnable = new TickRunnable();
    }

    /**
     * Starts an AAC recording into the record file of the given key (RecordFiles.createRecordFile),
     * off the main thread. onTick gets the elapsed seconds once a second; onComplete gets the file
     * and its info when a RecordStopTask ends the recording; onError gets a failure to start.
     * Nothing happens while a recording runs.
     */
    public final void start(String key, Function1<? super Long, Unit> onTick,
            Function2<? super File, ? super DownloadInfo, Unit> onComplete,
            Function1<? super Exception, Unit> onError) {
        // Quick check on the caller's thread; the queued lambda repeats it because a second start
        // can be queued before the first one sets the flag.
        if (recording.get()) {
            return;
        }
        // The callbacks are replaced even when the queued setup is later skipped or fails.
        this.onTick = onTick;
        this.onComplete = onComplete;
        this.onError = onError;
        executor.execute(() -> {
            // A start queued behind one that has begun recording leaves that recorder in place.
            if (recording.get()) {
                return;
            }
            try {
                File file = RecordFiles.createRecordFile(key);
                MediaRecorder mediaRecorder = new MediaRecorder();
                this.recorder = mediaRecorder;
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mediaRecorder.setOutputFile(file.getAbsolutePath());
                mediaRecorder.prepare();
                mediaRecorder.start();
                // outputFile, startTime and recording are set only after start succeeds, so a
                // failure never leaves the object marked as recording.
                this.outputFile = file;
                startTime.set(System.currentTimeMillis());
                recording.set(true);
                // The first tick is scheduled from the main thread, so tickHandler is written
                // there and every tick runs on the main looper.
                mainHandler.post(() -> {
                    tickHandler = mainHandler;
                    mainHandler.postDelayed(tickRunnable, 1000L);
                });
            } catch (Exception e) {
                // Frees the partly set up recorder before the exception is reported on the main
                // thread.
                release();
                mainHandler.post(new tasks.IndexedErrorTask(3, this, e));
            }
        });
    }

    public final void
    stopTicker() {
        // Removes any pending tick and clears tickHandler, so a tick that is already running does
        // not repost itself.
        Handler handler = tickHandler;
        if (null != handler) {
            handler.removeCallbacks(tickRunnable);
        }
        this.tickHandler = null;
    }

    /**
     * Stops the ticker and releases the MediaRecorder; any exception is only printed, and recorder
     * is set to null in every case.
     */
    public final void release() {
        try {
            Logger2.logDebug(
                    "cAudioRecorderAa".substring(14, 16)
                            + "cAudioRecorderAa".substring(0, 14)
                    , "" + "leaseMediaRecorderre".substring(18, 20)
                            + "leaseMediaRecorderre".substring(0, 18)
            );
            stopTicker();
            MediaRecorder current = this.recorder;
            if (null != current) {
                current.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.recorder = null;
        }
    }

    /** 每秒回调录制时长，达到上限时停止录制 */
    public final class TickRunnable implements Runnable {

        /**
         * Runs on the main looper once a second. Example: recording started at 10,000 ms and the
         * time is now 72,500 ms, giving 62,500 ms, which toSeconds truncates to 62; with
         * maxDurationSeconds 60 the stop is queued and no further tick is posted.
         */
        @Override
        public void run() {
            if (!recording.get()) {
                return;
            }
            long cost = System.currentTimeMillis() - startTime.get();
            long tSecond = TimeUnit.MILLISECONDS.toSeconds(cost);
            // Posted rather than called directly, so onTick runs as its own main-thread message.
            mainHandler.post(new DurationCallbackTask(AudioRecorder2.this, tSecond));
            // A maximum below 1 means no time limit, and ticks continue until recording ends.
            if (maxDurationSeconds >= 1L &&
                    maxDurationSeconds <= tSecond) {
                executor.execute(new RecordStopTask(AudioRecorder2.this, false));
            } else {
                if (null != tickHandler) {
                    tickHandler.postDelayed(this, 1000L);
                }
            }
        }
    }
}
